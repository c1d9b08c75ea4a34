/*
 * Lists the user's questions, each with an optional answer that can be folded or unfolded, an
 * optional linked house and an optional planner card. Fold state lives in unfoldSparse, keyed by
 * adapter position, so it survives rebinding; only resetUnfoldSparse clears it. Tapping the house
 * title or the planner card starts HouseDetailActivity or PlannerDetailActivity from mContext with
 * the matching id. The appointment button reports its row position to an optional
 * OnAppointClickListener.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemMyAskBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.widget.ExpandTextView;

import java.util.List;

/**
 * describe:我发布的问题Adapter
 */
public class MyAskAdapter extends RecyclerView.Adapter<MyAskAdapter.MyViewHolder> {
    private Context mContext;
    private List<AnswerBean> list;
    private OnAppointClickListener mOnAppointClickListener;
    /**
     * Maps an adapter position to true when that row's answer is unfolded; missing keys read as
     * false, so new rows start folded.
     */
    private SparseBooleanArray unfoldSparse;

    public MyAskAdapter(Context mContext, List<AnswerBean> list) {
        this.mContext = mContext;
        this.list = list;
        unfoldSparse = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyAskBinding itemBinding = ItemMyAskBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding covers the answer, house and planner blocks in turn, and each sets its own
        // visibility so a recycled holder shows only this row's data.
        AnswerBean answerBean = list.get(position);
        holder.tvAskTitle.setText(answerBean.getTitle());
        if (!TextUtils.isEmpty(answerBean.getAnswer_content())) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            // Passes the remembered fold state for this position; ExpandTextView reports back
            // through the callback, which shows put_away when expanded, unfold when collapsed, and
            // hides the toggle on onLoss.
            holder.tvAnswer.setText(answerBean.getAnswer_content(), unfoldSparse.get(position), new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    holder.tvUnfold.setText(R.string.put_away);
                    holder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapse() {
                    holder.tvUnfold.setText(R.string.unfold);
                    holder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoss() {
                    holder.tvUnfold.setVisibility(View.GONE);
                }
            });
            holder.tvUnfold.setOnClickListener(v -> {
                int mPosition = holder.getLayoutPosition();
                // Flips the stored state for the holder's current position and tells the view to
                // match; e.g. folded row 3 records true and calls setChanged(true).
                if (unfoldSparse.get(mPosition)) {
                    unfoldSparse.put(mPosition, false);
                    holder.tvAnswer.setChanged(false);
                } else {
                    unfoldSparse.put(mPosition, true);
                    holder.tvAnswer.setChanged(true);
                }
            });
        } else {
            // With no answer, the answer and toggle are hidden so a recycled row shows neither stale.
            holder.tvAnswer.setVisibility(View.GONE);
            holder.tvUnfold.setVisibility(View.GONE);
        }
        holder.tvAskDate.setText(answerBean.getDate());
        AnswerBean.HousesBean item = answerBean.getHouses();
        // The house block appears only when houses and its id are both present; otherwise the
        // whole block, area line included, is hidden.
        if (item != null && item.getHouses_id() != null) {
            holder.tvHouse.setText(item.getTitle());
            holder.tvHouse.setOnClickListener(v -> {
                // The captured item supplies the id, so the tap opens the house this row was bound
                // with.
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", item.getHouses_id());
                mContext.startActivity(intent);
            });
            // 板块
            String areaStr = answerBean.getArea();
            String communityStr = answerBean.getBusiness();
            // The area line hides only when both parts are empty; a single missing part becomes
            // "未知 ", so area "A" with no business shows "A-未知 ".
            if (TextUtils.isEmpty(areaStr) && TextUtils.isEmpty(communityStr)) {
                holder.tvArea.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(areaStr)) areaStr = "未知 ";
                if (TextUtils.isEmpty(communityStr)) communityStr = "未知 ";
                holder.tvArea.setText(areaStr + "-" + communityStr);
                holder.tvArea.setVisibility(View.VISIBLE);
            }
            holder.llHouse.setVisibility(View.VISIBLE);
        } else {
            holder.llHouse.setVisibility(View.GONE);
        }
        PlannerBean plannerBean = answerBean.getPlanner();
        // The planner card follows the same rule: it needs both the bean and its planner_id, else
        // it is hidden.
        if (plannerBean != null && plannerBean.getPlanner_id() != null) {
            GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), holder.ivPlannerPortrait);
            holder.tvPlannerName.setText(plannerBean.getName());
            if (!TextUtils.isEmpty(plannerBean.getSchool())) {
                holder.tvPlannerAcademy.setText(plannerBean.getSchool());
            } else {
                // Cleared explicitly so a recycled holder does not keep another planner's school.
                holder.tvPlannerAcademy.setText("");
            }
            holder.tvPlannerScore.setText(plannerBean.getScore());
            holder.tvPlannerServeNum.setText(plannerBean.getServe_num());
            holder.llPlanner.setVisibility(View.VISIBLE);
            holder.llPlanner.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, PlannerDetailActivity.class);
                intent.putExtra("planner_id", plannerBean.getPlanner_id());
                mContext.startActivity(intent);
            });
        } else {
            holder.llPlanner.setVisibility(View.GONE);
        }
        // Attached only during binding, so setOnAppointClickListener must be called before rows
        // bind for taps to reach the listener.
        if (mOnAppointClickListener != null) {
            holder.tvAppoint.setOnClickListener(v -> {
                int mPosition = holder.getLayoutPosition();
                mOnAppointClickListener.onAppointClick(mPosition);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * 重置用于记录展开的数组
     */
    public void resetUnfoldSparse() {
        // Fold states are keyed by position, so after the list is replaced or reordered they would
        // land on whatever row now holds that position; call this then.
        unfoldSparse.clear();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAskTitle, tvAskDate, tvUnfold, tvHouse, tvArea, tvPlannerName, tvPlannerAcademy, tvPlannerScore, tvPlannerServeNum, tvAppoint;
        ExpandTextView tvAnswer;
        ImageView ivPlannerPortrait;
        LinearLayout llHouse, llPlanner;

        public MyViewHolder(@NonNull ItemMyAskBinding itemBinding) {
            super(itemBinding.getRoot());
            tvAskTitle = itemBinding.tvMyAskTitle;
            tvAnswer = itemBinding.tvMyAskContent;
            tvAskDate = itemBinding.tvMyAskDate;
            tvUnfold = itemBinding.tvMyAskSeeMore;
            llHouse = itemBinding.llMyAskHouse;
            tvHouse = itemBinding.tvMyAskHouse;
            tvArea = itemBinding.tvMyAskArea;
            llPlanner = itemBinding.llItemMyAskPlanner;
            // The planner views come from the included planner layout inside the item binding.
            ivPlannerPortrait = itemBinding.includePlanner.ivPlannerPortrait;
            tvPlannerName = itemBinding.includePlanner.tvPlannerName;
            tvPlannerAcademy = itemBinding.includePlanner.tvPlannerAcademy;
            tvPlannerScore = itemBinding.includePlanner.tvPlannerScore;
            tvPlannerServeNum = itemBinding.includePlanner.tvPlannerServeNum;
            tvAppoint = itemBinding.includePlanner.tvItemPlannerAppointment;
        }
    }

    public interface OnAppointClickListener {
        void onAppointClick(int position);
    }

    /**
     * Setting a listener here only reaches rows bound after the call.
     */
    public void setOnAppointClickListener(OnAppointClickListener mOnAppointClickListener) {
        this.mOnAppointClickListener = mOnAppointClickListener;
    }
}
