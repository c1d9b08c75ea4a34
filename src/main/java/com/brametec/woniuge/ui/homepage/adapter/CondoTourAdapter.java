/*
 * Binds group-tour entries into RecyclerView rows, one row per list element. Each row gets a cover
 * image, a flow of house-name chips that open HouseDetailActivity, a flow of tag chips, the title,
 * the applicant count, a deadline date and an apply button. The apply button's look depends on the
 * adapter's type and the entry's has_apply value. Its click handler is attached only when a
 * listener is already set at bind time, so setOnItemClickListener must be called before rows bind.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemCondoTourBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DateUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MyTextUtils;
import com.brametec.woniuge.widget.FlowLayout;

import java.util.List;

public class CondoTourAdapter extends RecyclerView.Adapter<CondoTourAdapter.MyViewHolder> {

    /**
     * The two-argument constructor leaves this at 0. Any value other than 1 takes the has_apply
     * branch in onBindViewHolder.
     */
    private int type; // 1：定制提醒
    private Context mContext;
    private List<CondoTourBean.SeeGroupListBean> list;
    private OnItemClickListener mOnItemClickListener;

    public CondoTourAdapter(Context context, List<CondoTourBean.SeeGroupListBean> data) {
        this.mContext = context;
        this.list = data;
    }

    public CondoTourAdapter(Context context, List<CondoTourBean.SeeGroupListBean> data, int type) {
        this.mContext = context;
        this.list = data;
        this.type = type;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCondoTourBinding itemBinding = ItemCondoTourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder holder = new MyViewHolder(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CondoTourBean.SeeGroupListBean groupList = list.get(position);

        // The size suffix is appended to the thumb URL as it stands. A null thumb becomes the
        // literal text "null" in front of the suffix.
        GlideManager.loadImageByUrl(App.getContext(), groupList.getThumb() + "-m.houses.list.small", holder.ivCover);

        // When the list is null the flow layout is cleared, so a recycled holder drops the
        // chips it showed before.
        if (groupList.getHouses_list() != null) {
            setHouse(groupList.getHouses_list(), holder.mFlowHouse);
        } else {
            holder.mFlowHouse.removeAllViews();
        }

        if (groupList.getTags() != null) {
            setTags(groupList.getTags(), holder.mFlowTag);
        } else {
            holder.mFlowTag.removeAllViews();
        }

        // 标题
        holder.tvTitle.setText(groupList.getTitle());

        // 报名人数
        holder.tvNum.setText(groupList.getApply_count());

        // 报名截止
        if (MyTextUtils.isNotEmpty(groupList.getEnd_date())) {
            // end_date is Unix seconds, scaled to milliseconds; "1700000000" becomes
            // 1700000000000. A non-numeric value throws NumberFormatException, and an empty one
            // clears tvStop.
            String date = DateUtil.timeStamp2Date(Long.parseLong(groupList.getEnd_date()) * 1000, "yyyy/MM/dd");
            holder.tvStop.setText("截止报名：" + date);
        } else {
            holder.tvStop.setText("");
        }

        // The handler is attached during binding, so a listener set after rows are bound reaches
        // those rows only when they bind again.
        if (mOnItemClickListener != null) {
            holder.tvApply.setOnClickListener(view -> {
                // The position is read when the click happens rather than captured at bind, so it
                // follows later inserts and moves.
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(view, mPosition);
            });
        }

        // With type 1 only the label is set. Text color, background and clickable state stay as
        // the layout or an earlier bind of this holder left them.
        if (1 == type) {
            holder.tvApply.setText("定制提醒");
        } else {
            /**
             * 是否报名：0否 ；1是
             */
            String hasApply = groupList.getHas_apply();
            // The value is compared as a string. Null, "0" or anything other than "1" falls to the
            // open sign-up styling.
            if ("1".equals(hasApply)) {
                holder.tvApply.setText("已报名");
                holder.tvApply.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                holder.tvApply.setBackgroundResource(R.drawable.stroke_1dp_radius_2dp_grey99);
                // This must follow setOnClickListener above, which marks the view clickable again.
                // Doing it after keeps a registered row unclickable.
                holder.tvApply.setClickable(false);
            } else {
                holder.tvApply.setText("立即报名");
                holder.tvApply.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                holder.tvApply.setBackgroundResource(R.drawable.stroke_1dp_radius_2dp_orange);
                holder.tvApply.setClickable(true);
            }
        }
    }

    /**
     * 楼盘
     */
    private void setHouse(List<CondoTourBean.SeeGroupListBean.HousesListBean> mHouseList, FlowLayout flowTagLayout) {
        // Cleared first so a recycled holder drops the house chips of the row it showed before.
        flowTagLayout.removeAllViews();
        for (CondoTourBean.SeeGroupListBean.HousesListBean houseBean : mHouseList) {
            TextView textView = new TextView(App.getContext());
            textView.setText(houseBean.getTitle());
            textView.setTextSize(12);
            textView.setTextColor(CommonUtil.getColor(R.color.primaryColor));

            textView.setTag(houseBean.getHouses_id());
            textView.setOnClickListener(v -> {
                // houseBean is captured per chip, so each chip opens the detail screen for its own
                // houses_id under the extra key house_id.
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", houseBean.getHouses_id());
                mContext.startActivity(intent);
            });

            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins of 10dp are set; left and top stay 0.
            int margins = DensityUtil.dip2px(10);
            mLayoutParams.setMargins(0, 0, margins, margins);
            textView.setLayoutParams(mLayoutParams);
            flowTagLayout.addView(textView);
        }
    }

    /**
     * 标签
     */
    private void setTags(List<String> mTagList, FlowLayout flowTagLayout) {
        // Cleared for the same recycling reason as the house flow.
        flowTagLayout.removeAllViews();
        for (String tag : mTagList) {
            TextView textView = new TextView(App.getContext());
            textView.setText(tag);
            textView.setTextSize(12);
            textView.setTextColor(CommonUtil.getColor(R.color.textColor_66));
            textView.setBackgroundResource(R.drawable.stroke_radius_2dp_grey66);

            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Tag chips are tighter than house chips: 5dp right and bottom margins, plus 7dp
            // horizontal and 1dp vertical padding inside the grey outline.
            int margins = DensityUtil.dip2px(5);
            mLayoutParams.setMargins(0, 0, margins, margins);
            textView.setLayoutParams(mLayoutParams);
            int paddingV = DensityUtil.dip2px(1);
            int paddingH = DensityUtil.dip2px(7);
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            flowTagLayout.addView(textView);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data is loaded.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover; // 图片
        TextView tvTitle; // 标题
        TextView tvNum; // 报名人数
        FlowLayout mFlowHouse; // 楼盘
        FlowLayout mFlowTag; // 标签
        TextView tvStop; // 报名截止日期
        TextView tvApply; // 立即报名/定制提醒

        public MyViewHolder(ItemCondoTourBinding binding) {
            super(binding.getRoot());
            ivCover = binding.ivCondoTourCover;
            tvTitle = binding.tvCondoTourTitle;
            tvNum = binding.tvCondoTourApplyNum;
            mFlowHouse = binding.ftlCondoTourHouse;
            mFlowTag = binding.ftlCondoTourTag;
            tvStop = binding.tvCondoTourApplyStop;
            tvApply = binding.tvCondoTourApplyNow;

        }
    }

    /**
     * The view is the apply button. The position is the holder's layout position at the moment of
     * the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Rows bound before this call have no apply handler until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
