/*
 * Fills each city row by putting the item's city name into the layout's tv_city_item text view.
 */
package com.brametec.woniuge.widget.indexbar.adapter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.indexbar.model.CityItemBean;
import com.brametec.woniuge.widget.indexbar.util.CommonAdapter;
import com.brametec.woniuge.widget.indexbar.util.ViewHolder;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityItemBean> {
    public CityAdapter(Context context, int layoutId, List<CityItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CityItemBean cityItemBean) {
        holder.setText(R.id.tv_city_item, cityItemBean.getCity());
    }

}
