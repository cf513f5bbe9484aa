/*
 * A full-width dropdown that lists plain name strings through SelectClassAdapter and passes row
 * taps to the caller's listener. It keeps the activity so that setBackgroundAlpha can fade the
 * whole activity window behind the popup. Nothing here restores that alpha, so a caller that dims
 * the window must set it back to 1f itself.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.SelectClassAdapter;

import java.util.List;

/**
 * 下拉选择（商品类目、宠物类型）：一行一个名称，点击交给 listener
 */
public class ClassSelectPopup extends PopupWindow {

    public Activity activity;

    public ClassSelectPopup(Activity activity, List<String> names, OnItemClickListener listener) {
        super(activity);
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_class_select, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_class_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        SelectClassAdapter adapter = new SelectClassAdapter(names);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_ffffff)));
    }

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque); 0.5f shows the activity half-faded beneath
     * the popup. setAttributes is what applies the change, because editing lp alone does not
     * update the window.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
