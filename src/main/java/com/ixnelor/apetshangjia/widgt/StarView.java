/*
 * Draws a left-aligned row of starCount five-pointed stars in one fill color. Each star sits in a
 * square slot whose side is the smaller of the view height and an equal share of the width. onDraw
 * rebuilds the one shared Path for each star, so the path holds no state between draws.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 评分星星：横向画五颗星，星的大小跟随视图高度
 */
public class StarView extends View {

    public int starCount = 5;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public StarView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FFB400"));
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFB400"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 500×60 view with 5 stars gives min(60, 100) = 60, so stars are 60 px wide and
        // use 300 px; a narrow width shrinks them instead.
        float size = Math.min(getHeight(), getWidth() / (float) starCount);
        float outer = size / 2;
        // Inner vertices sit at 0.4 of the outer radius, which sets how deep the notches between
        // the points are.
        float inner = outer * 0.4f;
        for (int i = 0; i < starCount; i++) {
            float cx = size * i + outer;
            float cy = getHeight() / 2f;
            path.reset();
            // 十个顶点，外圈和内圈交替，从正上方开始
            for (int k = 0; k < 10; k++) {
                // Steps of 36°; subtracting 90° puts vertex 0 straight above the center, because
                // screen y grows downward (sin = -1 gives cy - outer).
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float r = k % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
