/*
 * Binds claimed coupons to rows. Each row shows a project cover image, title, sale status, average
 * price, claim count, memo and claim date. The consult button dials one fixed number. Tapping the
 * row opens HouseDetailActivity for the coupon's project, passing the id as "house_id".
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemMyCouponBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.mine.bean.CouponBean;
import com.brametec.woniuge.utils.MobileUtil;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyViewHolder> {

    /**
     * Used to dial and to start the detail activity; image loading uses the application context
     * instead.
     */
    private Context mContext;
    private List<CouponBean.CouponsBean> list;

    public MyCouponAdapter(Context mContext, List<CouponBean.CouponsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemMyCouponBinding itemView = ItemMyCouponBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {

        CouponBean.CouponsBean bean = list.get(position);
        // A fixed suffix is appended to the thumbnail URL before loading into the cover view.
        GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb() + "-m.houses.list.small",
                viewHolder.ivCover);
        viewHolder.tvTitle.setText(bean.getTitle());

        // sale_status is read without a null check, so each coupon must carry it.
        viewHolder.tvStatus.setText(bean.getSale_status().getTitle());

        if (!TextUtils.isEmpty(bean.getAverage_price())) {
            viewHolder.tvPrice.setText(bean.getAverage_price());
        } else {
            // When the average price is empty, a string resource placeholder is shown.
            viewHolder.tvPrice.setText(R.string.str_undetermined);
        }

        // The count is inserted between fixed prefix and suffix text; a count of 12 shows the
        // prefix, then 12, then the suffix.
        viewHolder.tvNum.setText("已领取：" + bean.getCount() + "人");

        if (!TextUtils.isEmpty(bean.getMemo())) {
            viewHolder.tvDesc.setText(bean.getMemo());
        } else {
            // Cleared explicitly so a recycled row does not keep an earlier memo.
            viewHolder.tvDesc.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDate())) {
            // A present date gets a claim suffix; otherwise a generic claimed label is shown.
            viewHolder.tvDate.setText(bean.getDate() + " 领取");
        } else {
            viewHolder.tvDate.setText("已领取");
        }

        // 拨号咨询
        viewHolder.tvConsult.setOnClickListener(view -> MobileUtil.diallPhone(mContext, "4000000000"));

        // A tap on a coupon without a project id does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            String houseId = bean.getHouses_id();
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

        ImageView ivCover;
        TextView tvTitle;
        TextView tvStatus;
        TextView tvPrice; // 均价
        TextView tvNum; // 领取人数
        TextView tvDesc;
        TextView tvDate;
        TextView tvConsult; // 咨询

        public MyViewHolder(@NonNull ItemMyCouponBinding itemView) {
            super(itemView.getRoot());
            ivCover = itemView.ivItemCouponCover;
            tvTitle = itemView.tvItemCouponTitle;
            tvStatus = itemView.tvItemCouponStatus;
            tvPrice = itemView.tvItemCouponPrice;
            tvNum = itemView.tvItemCouponNum;
            tvDesc = itemView.tvItemCouponDesc;
            tvDate = itemView.tvItemCouponDate;
            tvConsult = itemView.tvItemCouponConsult;
        }
    }
}
