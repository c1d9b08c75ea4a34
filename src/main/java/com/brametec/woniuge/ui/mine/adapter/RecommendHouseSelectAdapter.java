/*
 * Shows a list of houses with a check box on each row, lets the user pick at most five, and opens
 * the house detail screen when a row is tapped. Picks are kept in three places that must stay in
 * step: sba marks checked positions for binding, selectList holds the chosen beans that
 * getSelectList returns, and selectIdList holds their ids. The constructor seeds these from the
 * beans already selected. setData swaps in a new page of houses and rebuilds the position marks
 * from the ids picked so far.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemRecommendSelectBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐楼盘选择列表
 */
public class RecommendHouseSelectAdapter extends RecyclerView.Adapter<RecommendHouseSelectAdapter.MyViewHolder> {
    /**
     * Houses shown, indexed by adapter position.
     */
    private List<HouseBean> list;
    /**
     * The index of each id here becomes an sba key, which is later read back as a position in
     * list, so this list is expected to line up with list item by item.
     */
    private List<String> houseIdList;
    private List<String> selectIdList;
    private List<HouseBean> selectedList;
    private List<HouseBean> selectList;
    private Context mContext;
    /**
     * Number of checked houses, compared against maxCount before each new check.
     */
    private int selectCount;
    private final int maxCount = 5;
    private SparseBooleanArray sba;
    /**
     * True only while onBindViewHolder runs, so a click handled during a bind does not trigger a
     * full refresh.
     */
    private Boolean onBinding = false;
    private int userType;
    /**
     * Stays false during the constructor's call to initSelectData, so the previously selected
     * beans are copied in only once; later calls from setData skip that copy.
     */
    private boolean restored = false;

    public RecommendHouseSelectAdapter(Context context, List<HouseBean> list, List<String> houseIdList, List<HouseBean> selectedList) {
        this.mContext = context;
        this.list = list;
        this.houseIdList = houseIdList;
        this.selectedList = selectedList;
        this.selectIdList = new ArrayList<>();
        this.selectList = new ArrayList<>();
        userType = SpUtil.getInteger("user_type", 1);
        initSelectData();
        restored = true;
    }

    /**
     * Rebuilds sba from scratch. Once any id has been picked, the marks come from selectIdList;
     * otherwise, on the first call only, selectedList seeds selectList, selectIdList and the
     * count. Ids not found in houseIdList are counted but get no mark: for example, two picks of
     * which only one id is on the current page give a selectCount of 2 and one checked box.
     */
    private void initSelectData() {
        sba = new SparseBooleanArray();
        if (!selectIdList.isEmpty()) {
            selectCount = selectIdList.size();
            for (int i = 0; i < selectIdList.size(); i++) {
                String houseId = selectIdList.get(i);
                if (houseIdList.contains(houseId)) {
                    sba.put(houseIdList.indexOf(houseId), true);
                }
            }
        } else if (!restored && !selectedList.isEmpty()) {
            selectList.clear();
            selectList.addAll(selectedList);
            selectCount = selectedList.size();
            for (int i = 0; i < selectedList.size(); i++) {
                String houseId = selectedList.get(i).getHouses_id();
                selectIdList.add(houseId);
                if (houseIdList.contains(houseId)) {
                    sba.put(houseIdList.indexOf(houseId), true);
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRecommendSelectBinding itemView = ItemRecommendSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        onBinding = true;
        HouseBean bean = list.get(position);
        GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb_small(), viewHolder.ivCover);
        // The VR badge shows only when has_vr is exactly "1"; other values hide it, so a recycled
        // row does not keep a stale badge.
        if ("1".equals(bean.getHas_vr())) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.ivVr);
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        // Coupon text shows only when is_coupon is "1" and the coupon price is non-empty.
        if ("1".equals(bean.getIs_coupon())) {
            if (!TextUtils.isEmpty(bean.getCoupon_price())) {
                viewHolder.tvDiscount.setText(bean.getCoupon_price());
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDiscount.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvDiscount.setVisibility(View.GONE);
        }
        // The average price is preferred, then the total price, then the no-price text.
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
        // A user_type of 2 (the stored default is 1) shows the commission; any other value shows
        // the recommend money.
        if (2 == userType) {
            viewHolder.tvDesc.setText(bean.getCommission());
        } else {
            viewHolder.tvDesc.setText(bean.getRecommend_money());
        }
        // SparseBooleanArray returns false for positions never put, so unmarked rows show
        // unchecked.
        viewHolder.cbSelect.setChecked(sba.get(position));
        viewHolder.cbSelect.setOnClickListener(v -> {
            // Read at click time, so the position is the row's current one rather than the one it
            // had at bind.
            final int mPosition = viewHolder.getLayoutPosition();
            if (viewHolder.cbSelect.isChecked()) {
                // With five houses already picked, a sixth tap reverts the box and shows a toast,
                // leaving the count and lists unchanged.
                if (selectCount >= maxCount) {
                    viewHolder.cbSelect.setChecked(false);
                    ToastUtil.showToast("最多添加" + maxCount + "个楼盘");
                    return;
                }
                selectCount++;
                sba.put(mPosition, true);
                selectList.add(list.get(mPosition));
                selectIdList.add(list.get(mPosition).getHouses_id());
                if (!onBinding) {
                    notifyDataSetChanged();
                }
            } else {
                selectCount--;
                sba.put(mPosition, false);
                // Removes the first bean with a matching id from selectList, then the first equal
                // id string from selectIdList.
                removeHouse(list.get(mPosition).getHouses_id());
                selectIdList.remove(list.get(mPosition).getHouses_id());
                if (!onBinding) {
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the row outside the box opens the detail page; rows with an empty id do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            final int mPosition = viewHolder.getLayoutPosition();
            String houseId = list.get(mPosition).getHouses_id();
            if (!TextUtils.isEmpty(houseId)) {
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                mContext.startActivity(intent);
            }
        });
        onBinding = false;
    }

    /**
     * 取消选择
     */
    private void removeHouse(String houseId) {
        // Stops at the first match, so each call removes only one entry even if an id appears
        // twice.
        for (int i = 0; i < selectList.size(); i++) {
            if (TextUtils.equals(selectList.get(i).getHouses_id(), houseId)) {
                selectList.remove(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the shown houses and their ids, then recomputes checked positions from
     * selectIdList. Picks made on earlier data stay counted and reappear checked wherever their
     * ids occur in the new list.
     */
    public void setData(List<HouseBean> datas, List<String> houseIdList) {
        this.list = datas;
        this.houseIdList = houseIdList;
        initSelectData();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so later checks and unchecks change what the
     * caller holds.
     */
    public List<HouseBean> getSelectList() {
        Logger.i("selectIdList:" + selectIdList.toString() + "\nselectList:" + selectList.size());
        return selectList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVr, ivCover;
        TextView tvDiscount, tvTitle, tvPrice, tvAddress, tvArea, tvDesc;
        CheckBox cbSelect;

        public MyViewHolder(ItemRecommendSelectBinding itemView) {
            super(itemView.getRoot());
            ivVr = itemView.ivAnimationVr;
            ivCover = itemView.ivItemRecommendSelectCover;
            tvDiscount = itemView.tvItemRecommendSelectDiscount;
            cbSelect = itemView.cbItemRecommendSelect;
            tvTitle = itemView.tvItemRecommendSelectTitle;
            tvPrice = itemView.tvItemRecommendSelectPrice;
            tvAddress = itemView.tvItemRecommendSelectAddress;
            tvArea = itemView.tvItemRecommendSelectArea;
            tvDesc = itemView.tvItemRecommendSelectDesc;
        }

    }
}
