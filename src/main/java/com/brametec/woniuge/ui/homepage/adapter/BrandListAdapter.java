/*
 * Binds developer entries (BrandBean.DevelopersBean) into brand rows with a logo, a name, house
 * counts, a label built from the app's current city, and an embedded block for one featured house.
 * The house block is filled and shown only when that house has an id, and its tags are set by
 * configFeatureTag. Images load through GlideManager with the application context. Taps on the
 * detail label and on the house block reach one OnItemClickListener, told apart by a ViewName
 * value and given the row's position at tap time.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemBrandListBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.utils.DensityUtil;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.MyViewHolder> {

    private List<BrandBean.DevelopersBean> list;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Tells the click listener which part of the row was tapped: the detail label or the house
     * block.
     */
    public enum ViewName {DETAIL, HOUSE}

    public BrandListAdapter(List<BrandBean.DevelopersBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemBrandListBinding itemView = ItemBrandListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        BrandBean.DevelopersBean bean = list.get(position);

        GlideManager.loadImageByUrl(App.getContext(), bean.getLogo(), viewHolder.ivBrandLogo);
        // The group name wins when present; an empty or null group name falls back to the entry's
        // title.
        viewHolder.tvBrandName.setText(TextUtils.isEmpty(bean.getGroup_name()) ? bean.getTitle() : bean.getGroup_name());
        viewHolder.tvHouseNumAll.setText(bean.getHouses_count_all());
        // Appends a fixed suffix to the current city, so a city name X is shown as X楼盘.
        viewHolder.tvHouseArea.setText(App.getInstance().getCurrentCity() + "楼盘");
        viewHolder.tvHouseNumArea.setText(bean.getHouses_count());

        // getHouses must not return null, since its id is read right away. A house whose id is
        // null hides the whole block instead of filling it.
        HouseBean houseBean = bean.getHouses();
        if (houseBean.getHouses_id() != null) {
            // 动画 VR
            if ("1".equals(houseBean.getHas_vr())) {
                GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.imgVR);
                viewHolder.imgVR.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgVR.setVisibility(View.GONE);
            }
            // 图片
            GlideManager.loadHouseImageByUrl(App.getContext(), houseBean.getThumb_small(), viewHolder.cover);
            // 优惠券
            if ("1".equals(houseBean.getIs_coupon()) && !TextUtils.isEmpty(houseBean.getCoupon_price())) {
                viewHolder.tvDiscount.setText(houseBean.getCoupon_price());
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDiscount.setVisibility(View.GONE);
            }
            // 楼盘名称
            viewHolder.title.setText(houseBean.getTitle());
            // 销售状态
            viewHolder.status.setText(houseBean.getSale_status().getTitle());
            // 房价
            if (!TextUtils.isEmpty(houseBean.getAverage_price())) {
                viewHolder.price.setText(houseBean.getAverage_price());
            } else if (!TextUtils.isEmpty(houseBean.getTotal_price())) {
                viewHolder.price.setText(houseBean.getTotal_price());
            } else {
                viewHolder.price.setText(R.string.no_price);
            }
            // 面积
            viewHolder.area.setText(houseBean.getAcreage_scope());
            // 地址
            if (!TextUtils.isEmpty(houseBean.getAddress())) {
                viewHolder.address.setText(houseBean.getAddress());
            } else {
                // Clears the address explicitly so a recycled row does not keep the previous
                // house's address.
                viewHolder.address.setText("");
            }
            // 房型
            viewHolder.type.setText(houseBean.getType());
            // 特色标签
            configFeatureTag(houseBean.getFeature(), viewHolder);
            // 显示楼盘信息
            viewHolder.clHouse.setVisibility(View.VISIBLE);
        } else {
            // 隐藏楼盘信息
            viewHolder.clHouse.setVisibility(View.GONE);
        }

        // 添加回调接口
        if (mOnItemClickListener != null) {
            // Both handlers are attached only if a listener exists at bind time. Each reads
            // getLayoutPosition when tapped, so the reported index follows the row's current
            // place.
            viewHolder.tvDetail.setOnClickListener(v -> {
                int position1 = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.DETAIL, position1);
            });
            viewHolder.clHouse.setOnClickListener(v -> {
                int position1 = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.HOUSE, position1);
            });
        }
    }

    /*** 特色标签 */
    private void configFeatureTag(List<String> features, MyViewHolder viewHolder) {
        // Shows at most two tags, in list order. For example, [a, b, c] shows a and b and drops c;
        // [a] shows a and hides the second view; null or empty hides both. Every branch sets the
        // visibility of both views, so a recycled row never shows stale tags.
        if (features == null || features.isEmpty()) {
            // 没有特色标签，就隐藏第一和第二个标签
            viewHolder.feature01.setVisibility(View.GONE);
            viewHolder.feature02.setVisibility(View.GONE);
        } else {
            if (features.size() >= 2) {
                // 有多个特色标签，就显示第一和第二个标签
                viewHolder.feature01.setText(features.get(0));
                viewHolder.feature02.setText(features.get(1));

                viewHolder.feature01.setVisibility(View.VISIBLE);
                viewHolder.feature02.setVisibility(View.VISIBLE);
            } else {
                // 只有一个标签，就显示第一个标签，隐藏第二个标签
                viewHolder.feature01.setText(features.get(0));

                viewHolder.feature01.setVisibility(View.VISIBLE);
                viewHolder.feature02.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds views from the brand row and from its included house layout, looked up once per
     * inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBrandLogo;
        TextView tvBrandName;
        TextView tvHouseNumAll;
        TextView tvHouseArea;
        TextView tvHouseNumArea;
        TextView tvDetail;

        ConstraintLayout clHouse;
        ImageView imgVR;
        ImageView cover;
        TextView title;
        TextView price;
        TextView address;
        TextView area;
        TextView type;
        TextView status;
        TextView feature01;
        TextView feature02;
        TextView tvDiscount;

        MyViewHolder(ItemBrandListBinding itemView) {
            super(itemView.getRoot());
            ivBrandLogo = itemView.ivItemBrandLogo;
            tvBrandName = itemView.tvItemBrandName;
            tvHouseNumAll = itemView.tvItemBrandNumAll;
            tvHouseArea = itemView.tvItemBrandArea;
            tvHouseNumArea = itemView.tvItemBrandNumArea;
            tvDetail = itemView.tvItemBrandDetail;

            clHouse = itemView.includeHouseList.clItemHouse;
            imgVR = itemView.includeHouseList.ivAnimationVr;
            cover = itemView.includeHouseList.ivHouseCover;
            title = itemView.includeHouseList.tvHouseTitle;
            price = itemView.includeHouseList.tvHousePrice;
            address = itemView.includeHouseList.tvHouseAddress;
            area = itemView.includeHouseList.tvHouseArea;
            type = itemView.includeHouseList.tvHouseType;
            status = itemView.includeHouseList.tvHouseStatus;
            feature01 = itemView.includeHouseList.tvHouseTag01;
            feature02 = itemView.includeHouseList.tvHouseTag02;
            tvDiscount = itemView.includeHouseList.tvHouseDiscount;

            // The top padding of the house block is set once per holder here, since it does not
            // depend on the bound item.
            clHouse.setPadding(0, DensityUtil.dip2px(15.0F), 0, 0);
        }
    }

    // ----------------------------------回调接口----------------------------------

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only rows bound after this call get the detail and house handlers.
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewName name, int position);
    }

}
