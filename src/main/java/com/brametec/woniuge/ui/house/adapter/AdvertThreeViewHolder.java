/*
 * Holds the views of an advert row with a title, three images and a house name. They are looked up
 * once when the row view is created, so an adapter can fill them on each bind without searching
 * again.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;

public class AdvertThreeViewHolder extends RecyclerView.ViewHolder {

    public TextView adTitle;
    public ImageView ivAd01;
    public ImageView ivAd02;
    public ImageView ivAd03;
    public TextView adHouseName;

    public AdvertThreeViewHolder(@NonNull View itemView) {
        super(itemView);

        adTitle = (TextView)itemView.findViewById(R.id.ad_title);
        ivAd01 = (ImageView) itemView.findViewById(R.id.iv_ad_01);
        ivAd02 = (ImageView) itemView.findViewById(R.id.iv_ad_02);
        ivAd03 = (ImageView) itemView.findViewById(R.id.iv_ad_03);
        adHouseName = (TextView)itemView.findViewById(R.id.ad_house_name);
    }
}
