package app.util;

import android.content.Context;
import android.graphics.Point;

import com.ixnelor.apetshangjia.R;

public class GifSizeFilter extends d.p.a.k.a {

        public int minWidth;
        public int minHeight;
        public int maxSize;

        public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            maxSize = maxSizeInBytes;
        }

        @Override
        public d.p.a.l.a.c a(Context context, d.p.a.l.a.d_2 item) {
            boolean isGif = false;

            for (d.p.a.a type : new GifMimeSet(GifSizeFilter.this)) {
                if (type.a(context.getContentResolver(), item.c)) {
                    isGif = true;
                    break;
                }
            }
            // 若不是GIF图片
            if (!isGif) {
                // Items that are not GIFs always pass this filter.
                return null;
            }

            Point size = d.p.a.l.d.c.a(context.getContentResolver(), item.c);
            // 若不满足尺寸或大小限制
            if (size.x < minWidth || size.y < minHeight || item.d_3 > maxSize) {
                // The message shows the minimum width and the byte limit.
                return new d.p.a.l.a.c(1,
                        context.getString(R.string.error_gif, minWidth, String.valueOf(d.p.a.l.d.c.a(maxSize))));
            }

            return null;
        }

    }
