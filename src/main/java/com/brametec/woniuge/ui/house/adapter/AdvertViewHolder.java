/*
 * Caches the advert image and house-name text of an advert row, found once in the constructor so a
 * binding adapter can set them directly without repeated view lookups.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;

public class AdvertViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivAdvert;
    public TextView adHouseName;

    public AdvertViewHolder(@NonNull View itemView) {
        super(itemView);

        ivAdvert = (ImageView) itemView.findViewById(R.id.iv_advert);
        adHouseName = (TextView)itemView.findViewById(R.id.ad_house_name);
    }
}
