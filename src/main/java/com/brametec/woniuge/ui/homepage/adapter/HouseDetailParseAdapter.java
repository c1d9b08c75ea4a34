/*
 * Lists house-analysis entries in RecyclerView rows, each a text paired with the planner who wrote
 * it. onBindViewHolder fills the content and the planner card, and stores the row position as a
 * tag on the row root and on the appointment button. The adapter is itself the click listener for
 * both views, registered once per holder. Its onClick reads that tag back and tells
 * OnItemClickListener, through a ViewName, which view was tapped. Taps on the planner card instead
 * open PlannerDetailActivity directly.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseDetailParseBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;

import java.util.List;

public class HouseDetailParseAdapter extends RecyclerView.Adapter<HouseDetailParseAdapter.MyViewHolder>
        implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<HouseParseBean.ParseListBean> list;

    public HouseDetailParseAdapter(Context context, List<HouseParseBean.ParseListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHouseDetailParseBinding itemView = ItemHouseDetailParseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        HouseParseBean.ParseListBean bean = list.get(position);
        // Each entry must carry a planner, because its fields are read below without a null check.
        PlannerBean plannerBean = bean.getPlanner();

        viewHolder.tvContent.setText(bean.getContent());

        GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), viewHolder.ivPlannerPortrait);
        viewHolder.tvPlannerName.setText(plannerBean.getName());
        // An empty school clears the academy text.
        if (!TextUtils.isEmpty(plannerBean.getSchool())) {
            viewHolder.tvPlannerAcademy.setText(plannerBean.getSchool());
        } else {
            viewHolder.tvPlannerAcademy.setText("");
        }
        viewHolder.tvPlannerScore.setText(plannerBean.getScore());
        viewHolder.tvPlannerServeNum.setText(plannerBean.getServe_num());

        // An empty planner_id makes the tap do nothing; otherwise the id travels in the
        // "planner_id" extra and mContext starts the activity, so the constructor's context has to
        // be one that can start activities.
        viewHolder.clPlanner.setOnClickListener(v -> {
            if (TextUtils.isEmpty(plannerBean.getPlanner_id())) {
                return;
            }
            Intent intent = new Intent(mContext, PlannerDetailActivity.class);
            intent.putExtra("planner_id", plannerBean.getPlanner_id());
            mContext.startActivity(intent);
        });

        // onClick reads these tags, and setting them on every bind keeps them current when a
        // holder is reused for another position.
        viewHolder.itemView.setTag(position);
        viewHolder.tvAppointment.setTag(position);
    }

    @Override
    public int getItemCount() {//这个方法返回Item的个数
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ConstraintLayout clPlanner;
        ImageView ivPlannerPortrait;
        TextView tvPlannerName;
        TextView tvPlannerAcademy;
        TextView tvPlannerScore;
        TextView tvPlannerServeNum;
        TextView tvAppointment;

        MyViewHolder(ItemHouseDetailParseBinding itemView) {
            super(itemView.getRoot());

            tvContent = itemView.tvItemHouseDetailParseContent;
            clPlanner = itemView.includePlanner.clPlannerItem;
            ivPlannerPortrait = itemView.includePlanner.ivPlannerPortrait;
            tvPlannerName = itemView.includePlanner.tvPlannerName;
            tvPlannerAcademy = itemView.includePlanner.tvPlannerAcademy;
            tvPlannerScore = itemView.includePlanner.tvPlannerScore;
            tvPlannerServeNum = itemView.includePlanner.tvPlannerServeNum;
            tvAppointment = itemView.includePlanner.tvItemPlannerAppointment;

            // Registering here instead of in onBindViewHolder gives each holder one listener for
            // its lifetime; the position comes from the tag instead.
            itemView.getRoot().setOnClickListener(HouseDetailParseAdapter.this);
            tvAppointment.setOnClickListener(HouseDetailParseAdapter.this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Tells the listener whether the whole row or the appointment button was tapped.
     */
    public enum ViewName {
        ITEM, APPOINTMENT
    }


    public interface OnItemClickListener {
        void onItemClick(ViewName view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        // The tag is the Integer set in onBindViewHolder; unboxing it with (int) relies on bind
        // having run before any click.
        int mPosition = (int) v.getTag();
        // Only the appointment button's id is singled out; the row root, and any other view
        // sharing this listener, is reported as ITEM.
        if (v.getId() == R.id.tv_item_planner_appointment) {
            mOnItemClickListener.onItemClick(ViewName.APPOINTMENT, mPosition);
        } else {
            mOnItemClickListener.onItemClick(ViewName.ITEM, mPosition);
        }

    }
}
