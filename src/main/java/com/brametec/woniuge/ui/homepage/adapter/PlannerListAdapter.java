/*
 * Shows a list of planners, each with a circular portrait, name, school, score and serve count,
 * plus an appointment button. The adapter itself is the click handler for every row: each holder
 * registers it once on its root view and on its appointment view. Each bind stores the row's
 * position as a tag on both views. onClick reads the tag back and uses the view id to tell an
 * appointment tap from a row tap before calling the listener.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemPlannerBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;

import java.util.List;

public class PlannerListAdapter extends RecyclerView.Adapter<PlannerListAdapter.MyViewHolder> implements View.OnClickListener{

    private List<PlannerListBean.PlannerBean> plannerList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Tells the listener which part of the row was tapped.
     */
    public enum ViewName {
        ITEM,
        APPOINTMENT
    }

    public interface OnItemClickListener{
        void onItemClick(View view, ViewName viewName, int position);
    }

    public PlannerListAdapter(List<PlannerListBean.PlannerBean> plannerList){
        this.plannerList = plannerList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlannerBinding itemView = ItemPlannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PlannerListBean.PlannerBean bean = plannerList.get(position);
        // The portrait loads through the app-wide context into a circular image.
        GlideManager.loadCircleImage(App.getContext(), bean.getIcon(), holder.ivPlannerPortrait);
        holder.tvPlannerName.setText(bean.getName());
        // An empty school is set to an empty string so a recycled row does not keep the previous
        // planner's school.
        if (!TextUtils.isEmpty(bean.getSchool())){
            holder.tvPlannerAcademy.setText(bean.getSchool());
        }else {
            holder.tvPlannerAcademy.setText("");
        }
        holder.tvPlannerScore.setText(bean.getScore());
        holder.tvPlannerServeNum.setText(bean.getServe_num());
        // The tags are rewritten on every bind so that recycled views report their current
        // position, not the one they were first bound at.
        holder.itemView.setTag(position);
        holder.tvAppoint.setTag(position);
    }

    @Override
    public int getItemCount() {
        return plannerList != null ? plannerList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the boxed Integer stored during binding and is unboxed here.
        int mPosition = (int) v.getTag();
        plannerList.get(mPosition).getName();

        // Only the appointment view has this id, so every other tap, including one on the row
        // root, counts as ITEM.
        if (v.getId() == R.id.tv_item_planner_appointment){
            mOnItemClickListener.onItemClick(v, ViewName.APPOINTMENT, mPosition);
        }else {
            mOnItemClickListener.onItemClick(v, ViewName.ITEM, mPosition);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlannerPortrait;
        TextView tvPlannerName, tvPlannerAcademy, tvPlannerScore, tvPlannerServeNum, tvAppoint;

        public MyViewHolder(ItemPlannerBinding binding) {
            super(binding.getRoot());
            ivPlannerPortrait = binding.ivPlannerPortrait;
            tvPlannerName = binding.tvPlannerName;
            tvPlannerAcademy = binding.tvPlannerAcademy;
            tvPlannerScore = binding.tvPlannerScore;
            tvPlannerServeNum = binding.tvPlannerServeNum;
            tvAppoint = binding.tvItemPlannerAppointment;
            // The listeners are set once per holder, because the position comes from the tag and
            // not from a captured value.
            binding.getRoot().setOnClickListener(PlannerListAdapter.this);
            tvAppoint.setOnClickListener(PlannerListAdapter.this);
        }
    }

}
