/*
 * Binds group entries for housing projects to rows. Each row shows a cover image, project name,
 * two counts, average price with unit, area and business, the house types, a discount description
 * and a status button. Tapping the project name opens HouseDetailActivity directly. Row taps and
 * share taps go to OnItemClickListener as ITEM or SHARE with the layout position. Both
 * listener-based handlers are attached during binding only when a listener is already set.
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

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemMyHouseSpellBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.mine.bean.MySpellBean;

import java.util.List;

public class MyHouseSpellAdapter extends RecyclerView.Adapter<MyHouseSpellAdapter.MyViewHolder> {

    private List<MySpellBean.SpellListBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Tells the listener whether the whole row or the share button was tapped.
     */
    public enum ViewName {

        ITEM,
        SHARE
    }

    public MyHouseSpellAdapter(Context mContext, List<MySpellBean.SpellListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemMyHouseSpellBinding itemView = ItemMyHouseSpellBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {

        MySpellBean.SpellListBean bean = list.get(position);

        // Uses the large-image loader with the same fixed URL suffix as the other list adapters.
        GlideManager.loadHouseImageLargeByUrl(App.getContext(), bean.getThumb() + "-m.houses.list.small",
                viewHolder.ivCover);

        viewHolder.tvHouse.setText(bean.getHouses()); // 楼盘名
        viewHolder.tvSuccessCount.setText(bean.getLump_num());
        // The unit text is appended to the raw price, so "12000" displays as "12000元/m²".
        viewHolder.tvPrice.setText(bean.getAverage_price() + "元/m²"); // 均价
        viewHolder.tvCity.setText(bean.getArea() + "-" + bean.getBusiness()); // 地区-商圈

        StringBuilder sb = new StringBuilder();
        // house_types must be non-null. Types are joined by single spaces and trim drops the final
        // one, so ["A","B"] becomes "A B" and an empty list gives "".
        for (String houseType : bean.getHouse_types()) {
            sb.append(houseType);
            sb.append(" ");
        }
        viewHolder.tvHouseType.setText(sb.toString().trim()); // 户型

        viewHolder.tvRemainCount.setText(bean.getTotal_num());

        viewHolder.tvDiscounts.setText(bean.getDiscount_description()); // 优惠

        // The project-name tap works without a listener; an empty id makes it a no-op.
        viewHolder.tvHouse.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getHouses_id())) {
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", bean.getHouses_id());
                mContext.startActivity(intent);
            }
        });

        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // Read at click time, so the position follows moves made after binding.
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.ITEM, mPosition);
            });
        }
        // is_lump 为 "1" 时已获取，否则可分享
        if ("1".equals(bean.getIs_lump())) {
            // Obtained entries show a fixed label and lose the share action.
            viewHolder.tvStatus.setText("已获取");
            // Clears any share listener left on a recycled holder. setOnClickListener also makes
            // the view clickable, so setClickable(false) must come after it.
            viewHolder.tvStatus.setOnClickListener(null);
            viewHolder.tvStatus.setClickable(false);
        } else {
            // Entries not yet obtained show the share label; the tap reaches the listener only if
            // one was set before binding.
            viewHolder.tvStatus.setText("分享");
            if (mOnItemClickListener != null) {
                viewHolder.tvStatus.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(ViewName.SHARE, mPosition);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvHouse;
        TextView tvSuccessCount;
        TextView tvPrice; // 均价
        TextView tvCity; // 地区-商圈
        TextView tvHouseType; // 户型
        TextView tvRemainCount;
        TextView tvDiscounts; // 优惠
        TextView tvStatus; // 状态

        public MyViewHolder(@NonNull ItemMyHouseSpellBinding itemView) {
            super(itemView.getRoot());
            ivCover = itemView.ivItemMySpellCover;
            tvHouse = itemView.tvItemMySpellHouse;
            tvSuccessCount = itemView.tvItemMySpellSuccessCount;
            tvPrice = itemView.tvItemMySpellPrice;
            tvCity = itemView.tvItemMySpellCity;
            tvHouseType = itemView.tvItemMySpellHouseType;
            tvRemainCount = itemView.tvItemMySpellRemainCount;
            tvDiscounts = itemView.tvItemMySpellDiscounts;
            tvStatus = itemView.tvItemMySpellStatus;

        }
    }

    /**
     * position is the layout position; type separates a row tap from a share tap.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewName type, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
