/*
 * Binds planner entries into cards that show a circular portrait, a certification badge, the name
 * and a served-customer count. Taps on the portrait, call and consult icons all go to one
 * listener, tagged with a ViewName. The holder records the card's own margins when it is created.
 * Binding then gives the first card a 20dp left margin and the last card a 20dp right margin, and
 * restores the recorded margins everywhere else.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemConsultantBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;
import com.brametec.woniuge.utils.DensityUtil;

import java.util.List;

public class ConsultantAdapter extends RecyclerView.Adapter<ConsultantAdapter.MyViewHolder> {

    private Context mContext;
    private List<PlannerListBean.PlannerBean> list;

    /**
     * ITEM comes from the portrait, ONLINE from the call icon and CONSULT from the consult icon.
     */
    public enum ViewName {
        ITEM,
        ONLINE,
        CONSULT,
    }

    public ConsultantAdapter(Context context, List<PlannerListBean.PlannerBean> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsultantBinding itemBinding = ItemConsultantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder holder = new MyViewHolder(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // With one item only the left margin is applied, because position 0 takes the first
        // branch. Other positions get the layout's own margins back.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(20);
            // Every branch sets both margins because a recycled holder may still carry the 20dp
            // edge margin of an earlier position.
            layoutParams.rightMargin = holder.baseRightMargin;
            holder.cardView.setLayoutParams(layoutParams);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.leftMargin = holder.baseLeftMargin;
            layoutParams.rightMargin = DensityUtil.dip2px(20);
            holder.cardView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.leftMargin = holder.baseLeftMargin;
            layoutParams.rightMargin = holder.baseRightMargin;
            holder.cardView.setLayoutParams(layoutParams);
        }

        PlannerListBean.PlannerBean plannerBean = list.get(position);

        // 头像
        GlideManager.loadCircleImage(App.getContext(), plannerBean.getIcon(), holder.ivPortrait);

        // 职业认证：8认证 否则 未认证（planner_type）
        int type = Integer.parseInt(plannerBean.getPlanner_type());
        // parseInt throws NumberFormatException when planner_type is null or not numeric. Only the
        // value 8 shows the badge.
        if (8 == type) {
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }

        holder.tvName.setText(plannerBean.getName());
        holder.tvServeNum.setText(plannerBean.getServe_num());

        // Listeners are attached only if one is set when the card binds. Each handler reads
        // getLayoutPosition at click time.
        if (mOnItemClickListener != null) {

            // item
            holder.ivPortrait.setOnClickListener(v -> {
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.ITEM, mPosition);
            });

            // call
            holder.ivCall.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(ViewName.ONLINE, holder.getLayoutPosition());
            });

            // chat
            holder.ivConsult.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(ViewName.CONSULT, holder.getLayoutPosition());
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView ivPortrait; // 头像
        ImageView ivStatus; // 状态 8认证
        TextView tvName; // 名字
        TextView tvServeNum; // 服务过客户数量
        ImageView ivCall;
        ImageView ivConsult; // 咨询
        int baseLeftMargin;
        int baseRightMargin;

        public MyViewHolder(ItemConsultantBinding binding) {
            super(binding.getRoot());
            cardView = binding.cvItemConsultant;
            ivPortrait = binding.ivItemConsultantPortrait;
            ivStatus = binding.ivPlannerDetailStatus;
            tvName = binding.tvItemConsultantName;
            tvServeNum = binding.tvItemConsultantServeNum;
            ivCall = binding.ivItemCall;
            ivConsult = binding.ivItemConsultantConsult;
            // The cast holds only while the card is the row's root view, whose params are
            // RecyclerView.LayoutParams. The margins are read here, before any bind has changed
            // them.
            RecyclerView.LayoutParams baseParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
            baseLeftMargin = baseParams.leftMargin;
            baseRightMargin = baseParams.rightMargin;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewName viewName, int position);
    }

    /**
     * This stays null until setOnItemClickListener runs. Cards bound while it is null get no click
     * handlers.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
