/*
 * Binds planner answers to rows that show the question, asker, date, like count and a collapsible
 * answer body. Each bind hands the answer to the row's ExpandTextView, whose callbacks toggle the
 * unfold label. After layout, a posted runnable checks the real line count and caps the body at
 * MAX_LINE lines. A row click reports the holder's current layout position to an optional
 * listener, which must be set before rows are bound.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.databinding.ItemAskBinding;
import com.brametec.woniuge.ui.homepage.bean.PlannerAnswerBean;
import com.brametec.woniuge.widget.ExpandTextView;

import java.util.List;

public class PlannerAnswerAdapter extends RecyclerView.Adapter<PlannerAnswerAdapter.MyViewHolder> {

    private List<PlannerAnswerBean.AnswerListBean> list;
    /**
     * Line cap for the collapsed answer body; longer answers show the unfold label.
     */
    private final int MAX_LINE = 3;
    /**
     * Read during each bind, so only rows bound after it is set get a click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public PlannerAnswerAdapter(List<PlannerAnswerBean.AnswerListBean> list){
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAskBinding itemView = ItemAskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PlannerAnswerBean.AnswerListBean answerBean = list.get(position);
        holder.tvAskTitle.setText(answerBean.getQuestion());
        holder.tvAskUser.setText(answerBean.getUser_name());
        holder.tvAskDate.setText(answerBean.getDate());
        // Rows are recycled, so both branches must reset the body text and the unfold label, or a
        // row would keep the previous answer.
        if (!TextUtils.isEmpty(answerBean.getAnswer())){
            // Expanded and collapsed states keep the unfold label visible, while onLoss hides it.
            holder.tvAnswerContent.setText(answerBean.getAnswer(), false, new ExpandTextView.Callback() {
                @Override public void onExpand() {
                    holder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapse() {
                    holder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override public void onLoss() {
                    holder.tvUnfold.setVisibility(View.GONE);
                }
            });
        }else {
            holder.tvAnswerContent.setText("");
            holder.tvUnfold.setVisibility(View.GONE);
        }
        // The count is joined to a fixed suffix with string concatenation.
        holder.tvLikeCount.setText(answerBean.getLike_count() + "人赞同");

        // The line count is only known after layout, so check it in a posted runnable
        holder.tvAnswerContent.post(() -> {
            // For example, an answer that wraps to 5 lines is capped at 3 with the label shown,
            // while a 2-line answer gets an unlimited line count and the label hidden.
            if (holder.tvAnswerContent.getLineCount() > MAX_LINE){
                holder.tvAnswerContent.setMaxLines(MAX_LINE);
                holder.tvUnfold.setVisibility(View.VISIBLE);
            } else {
                holder.tvAnswerContent.setMaxLines(Integer.MAX_VALUE);
                holder.tvUnfold.setVisibility(View.GONE);
            }
        });
        // With no listener set, nothing is attached here, and a recycled holder keeps any handler
        // from an earlier bind.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not captured at bind time, so it
                // follows later moves in the list.
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(mPosition);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvAskTitle, tvAskUser, tvAskDate, tvLikeCount, tvUnfold;
        ExpandTextView tvAnswerContent;
        public MyViewHolder(ItemAskBinding itemView) {
            super(itemView.getRoot());
            tvAskTitle = itemView.tvAskTitle;
            tvAskUser = itemView.tvAskUser;
            tvAnswerContent = itemView.tvAskAnswerContent;
            tvAskDate = itemView.tvAskDate;
            tvLikeCount = itemView.tvAskLikeCount;
            tvUnfold = itemView.tvAskUnfold;
        }
    }

}
