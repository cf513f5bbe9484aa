/*
 * Lists map search results: each PoiItem row shows its title and an address made by joining
 * province, city, district and snippet with no separators.
 */
package com.ixnelor.apetshangjia.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;

import java.util.List;

/**
 * One row per place found on the map screen: its name and its address.
 */
public class MapLocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public MapLocationAdapter(List<PoiItem> data) {
        super(R.layout.item_map_location, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_map_location_name, item.getTitle());
        // JoinActivity builds this same joined string when it prefills the shop address, so the
        // picked row and the form read alike.
        helper.setText(R.id.tv_map_location_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
