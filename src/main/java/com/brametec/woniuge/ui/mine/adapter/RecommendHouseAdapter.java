/*
 * Lists houses, each with a cover, optional VR badge, coupon label, price with fallbacks, title,
 * area, address and a description line chosen by user type. Taps on the row and on its delete icon
 * go to one OnItemClickListener, along with a ViewName saying which was tapped and the row's
 * layout position. The user type is read through SpUtil once, in the constructor. The delete
 * icon's visibility is decided once per holder from showDelete.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemRecommendBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.utils.SpUtil;

import java.util.List;

public class RecommendHouseAdapter extends RecyclerView.Adapter<RecommendHouseAdapter.MyViewHolder> {

    private List<HouseBean> list;
    private int userType;
    private boolean showDelete = false;

    public RecommendHouseAdapter(List<HouseBean> list) {
        this.list = list;
        // Read only here, so a later change to the stored type is not seen by this adapter
        // instance.
        userType = SpUtil.getInteger("user_type", 1);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        ItemRecommendBinding binding = ItemRecommendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        HouseBean bean = list.get(position);
        GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb_small(), viewHolder.ivCover);
        if ("1".equals(bean.getHas_vr())) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.ivVr);
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }

        // Shown only when the coupon flag is "1" and the coupon price is non-empty; both branches
        // set visibility for recycled rows.
        if ("1".equals(bean.getIs_coupon()) && !TextUtils.isEmpty(bean.getCoupon_price())) {
            viewHolder.tvDiscount.setText(bean.getCoupon_price());
            viewHolder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDiscount.setVisibility(View.GONE);
        }

        // Fallback order is average price, then total price, then no_price. For example, an empty
        // average price and a total of "80" shows "80".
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
        // user type 2 sees the commission, others the recommend reward
        if (2 == userType) {
            viewHolder.tvDesc.setText(bean.getCommission());
        } else {
            viewHolder.tvDesc.setText(bean.getRecommend_money());
        }

        // Listeners are attached only if one is registered when the row binds, so rows bound
        // before setOnItemClickListener get them only on their next bind. Each lambda reads
        // getLayoutPosition at tap time, so the position passed matches the row's current place.
        if (null != mOnItemClickListener) {
            viewHolder.ivDelete.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.DELETE, mPosition);
            });

            viewHolder.itemView.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.ITEM, mPosition);
            });
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVr, ivCover, ivDelete;
        TextView tvDiscount, tvTitle, tvPrice, tvAddress, tvArea, tvDesc;

        public MyViewHolder(ItemRecommendBinding itemView) {
            super(itemView.getRoot());

            ivVr = itemView.ivAnimationVr;
            ivCover = itemView.ivItemRecommendCover;
            tvDiscount = itemView.tvItemRecommendDiscount;
            ivDelete = itemView.ivItemDelete;
            tvTitle = itemView.tvItemRecommendTitle;
            tvPrice = itemView.tvItemRecommendPrice;
            tvAddress = itemView.tvItemRecommendAddress;
            tvArea = itemView.tvItemRecommendArea;
            tvDesc = itemView.tvItemRecommendDesc;

            // showDelete is read only while a holder is being built and can only make the icon
            // visible. Only holders created after setShowDelete(true) show it.
            if (showDelete) {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tells the listener whether the whole row (ITEM) or its delete icon (DELETE) was tapped.
     */
    public enum ViewName {
        ITEM, DELETE
    }

    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        void onItemClick(RecommendHouseAdapter.ViewName view, int position);
    }

    private RecommendHouseAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The boxed argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setShowDelete(Boolean show) {
        this.showDelete = show;
    }
}
