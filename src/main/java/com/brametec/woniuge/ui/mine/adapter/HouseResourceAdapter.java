/*
 * Binds HouseBean listings into cards with a cover, VR badge, coupon label, price, title, area,
 * address, a role-dependent description and a favourite icon. Yes/no fields arrive as strings and
 * count as true only when equal to "1". The user role is read from SpUtil once, in the
 * constructor, and decides whether the description shows commission or recommend money. Taps on
 * the card or its favourite icon go to one OnItemClickListener, tagged with a ViewName so the
 * caller can tell them apart.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseResourceBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.utils.SpUtil;

import java.util.List;

/**
 * describe:房源资源Adapter
 */
public class HouseResourceAdapter extends RecyclerView.Adapter<HouseResourceAdapter.MyViewHolder> {
    private List<HouseBean> list;
    /**
     * Cached at construction, defaulting to 1 when nothing is stored; a later change to the stored
     * role only reaches an adapter created afterwards.
     */
    private int userType;
    private OnItemClickListener mOnItemClickListener;

    public HouseResourceAdapter(List<HouseBean> list) {
        this.list = list;
        userType = SpUtil.getInteger("user_type", 1);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHouseResourceBinding itemBinding = ItemHouseResourceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HouseBean houseBean = list.get(position);
        GlideManager.loadHouseImageByUrl(App.getContext(), houseBean.getThumb_small(), holder.ivCover);
        // Each branch sets visibility explicitly so a recycled holder never keeps the previous
        // row's VR badge.
        if ("1".equals(houseBean.getHas_vr())) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, holder.ivVr);
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }
        // The coupon label needs both the flag equal to "1" and a non-empty price; a flagged
        // coupon with an empty price stays hidden.
        if ("1".equals(houseBean.getIs_coupon()) && !TextUtils.isEmpty(houseBean.getCoupon_price())) {
            holder.tvDiscount.setText(houseBean.getCoupon_price());
            holder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        // Price falls back in order: average, then total, then the no_price string; e.g. average
        // "" and total "300" shows "300".
        if (!TextUtils.isEmpty(houseBean.getAverage_price())) {
            holder.tvPrice.setText(houseBean.getAverage_price());
        } else if (!TextUtils.isEmpty(houseBean.getTotal_price())) {
            holder.tvPrice.setText(houseBean.getTotal_price());
        } else {
            holder.tvPrice.setText(R.string.no_price);
        }
        holder.tvTitle.setText(houseBean.getTitle());
        holder.tvArea.setText(houseBean.getAcreage_scope());
        holder.tvAddress.setText(houseBean.getAddress());
        // Role 2 sees commission; any other value, including the default 1, sees recommend money.
        if (2 == userType) {
            holder.tvDesc.setText(houseBean.getCommission());
        } else {
            holder.tvDesc.setText(houseBean.getRecommend_money());
        }
        // 是否收藏
        if ("1".equals(houseBean.getHas_collection())) {
            holder.ivCollect.setImageResource(R.drawable.icon_house_resource_collect_yes);
        } else {
            holder.ivCollect.setImageResource(R.drawable.icon_house_resource_collect_no);
        }
        // Both listeners are attached only while binding, so setOnItemClickListener has to run
        // before rows bind; positions are read at tap time so they match the current layout.
        if (mOnItemClickListener != null) {
            holder.ivCollect.setOnClickListener(v -> {
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.COLLECT, mPosition);
            });
            holder.itemView.setOnClickListener(v -> {
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.ITEM, mPosition);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVr, ivCover, ivCollect;
        TextView tvDiscount, tvTitle, tvPrice, tvAddress, tvArea, tvDesc;

        public MyViewHolder(@NonNull ItemHouseResourceBinding itemBinding) {
            super(itemBinding.getRoot());
            ivVr = itemBinding.ivAnimationVr;
            ivCover = itemBinding.ivItemHouseResourceCover;
            tvDiscount = itemBinding.tvItemHouseResourceDiscount;
            tvTitle = itemBinding.tvItemHouseResourceTitle;
            tvPrice = itemBinding.tvItemHouseResourcePrice;
            tvAddress = itemBinding.tvItemHouseResourceAddress;
            tvArea = itemBinding.tvItemHouseResourceArea;
            tvDesc = itemBinding.tvItemHouseResourceDesc;
            ivCollect = itemBinding.ivHouseResourceCollect;
        }
    }

    /**
     * Tells the shared listener which view inside a row was tapped.
     */
    public enum ViewName {
        ITEM, COLLECT
    }

    public interface OnItemClickListener {
        void onItemClick(ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
