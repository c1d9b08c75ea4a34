/*
 * Binds one house per row inside a recommendation: cover image, optional VR badge, optional coupon
 * label, a price with fallbacks, title, area, address and the recommend reward. The list and
 * status are handed in by the parent row's adapter and are not changed here. Tapping a row opens
 * the house detail screen for that house's id.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemMyRecommendHouseBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.mine.bean.MyRecommendHouseBean;

import java.util.List;

public class MyRecommendHouseAdapter extends RecyclerView.Adapter<MyRecommendHouseAdapter.MyViewHolder> {

    private Context mContext;
    private String status;
    private List<MyRecommendHouseBean> list;

    public MyRecommendHouseAdapter(Context context, List<MyRecommendHouseBean> list, String status) {
        this.mContext = context;
        this.list = list;
        this.status = status;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        ItemMyRecommendHouseBinding binding = ItemMyRecommendHouseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        MyRecommendHouseBean bean = list.get(position);
        GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb_small(), viewHolder.ivCover);
        // The VR badge shows only when has_vr is exactly "1". Both branches set visibility, so a
        // recycled view never keeps the badge from another house.
        if ("1".equals(bean.getHas_vr())) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.ivVr);
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }

        // The coupon label needs both the flag "1" and a non-empty price; a flag of "1" with an
        // empty price still hides it.
        if ("1".equals(bean.getIs_coupon()) && !TextUtils.isEmpty(bean.getCoupon_price())) {
            viewHolder.tvDiscount.setText(bean.getCoupon_price());
            viewHolder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDiscount.setVisibility(View.GONE);
        }

        // Price fallback order is average price, then total price, then the no_price string. For
        // example, an empty average price and a total of "300" shows "300".
        if (!TextUtils.isEmpty(bean.getAverage_price())) {
            viewHolder.tvPrice.setText(bean.getAverage_price());
        } else if (!TextUtils.isEmpty(bean.getTotal_price())) {
            viewHolder.tvPrice.setText(bean.getTotal_price());
        } else {
            viewHolder.tvPrice.setText(R.string.no_price);
        }
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvArea.setText(bean.getAcreage_scope());
        viewHolder.tvAddress.setText(bean.getAddress());
        viewHolder.tvDesc.setText(bean.getRecommend_money());

        // A new listener is set on each bind. It asks for the position only when tapped, so it
        // reads the house at the row's current layout position rather than the position seen at
        // bind time.
        viewHolder.itemView.setOnClickListener(v -> {
            int mPosition = viewHolder.getLayoutPosition();
            String houseId = list.get(mPosition).getHouses_id();
            // A null or empty id opens nothing; otherwise the id travels under the "house_id"
            // extra.
            if (!TextUtils.isEmpty(houseId)) {
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVr, ivCover;
        TextView tvDiscount, tvTitle, tvPrice, tvAddress, tvArea, tvDesc;

        LinearLayout llSigned;
        TextView tvSignedHouse, tvSignedPrice, tvSignedArea, tvSignedTotalPrice, tvBounty;

        public MyViewHolder(ItemMyRecommendHouseBinding itemView) {
            super(itemView.getRoot());

            ivVr = itemView.ivAnimationVr;
            ivCover = itemView.ivItemRecommendCover;
            tvDiscount = itemView.tvItemRecommendDiscount;
            tvTitle = itemView.tvItemRecommendTitle;
            tvPrice = itemView.tvItemRecommendPrice;
            tvAddress = itemView.tvItemRecommendAddress;
            tvArea = itemView.tvItemRecommendArea;
            tvDesc = itemView.tvItemRecommendDesc;


            llSigned = itemView.llItemRecommendSigned;
            tvSignedHouse = itemView.tvItemMyRecommendHouse;
            tvSignedPrice = itemView.tvItemMyRecommendPrice;
            tvSignedArea = itemView.tvItemMyRecommendArea;
            tvSignedTotalPrice = itemView.tvItemMyRecommendTotalPrice;
            tvBounty = itemView.tvItemMyRecommendBounty;

        }
    }
}
