/*
 * Builds a full-width, content-high popup that lists the given bank cards in a vertical
 * RecyclerView. The cards and the selected index go straight to SelectBandAdapter, which stays
 * reachable afterwards through the public adapter field. Row taps reach the caller's listener
 * unchanged. Showing, dismissing and acting on the choice are left to the caller.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.SelectBandAdapter;
import com.ixnelor.apetshangjia.bean.CardListRep;

import java.util.List;

/**
 * 提现银行卡选择：selected 行打勾，点击交给 listener
 */
public class BandSelectPopup extends PopupWindow {

    public SelectBandAdapter adapter;

    public BandSelectPopup(Activity activity, List<CardListRep.ListBean> cards, int selected, OnItemClickListener listener) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_band_select, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_band_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectBandAdapter(cards, selected);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes focus and key events while it is showing.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_ffffff)));
    }
}
