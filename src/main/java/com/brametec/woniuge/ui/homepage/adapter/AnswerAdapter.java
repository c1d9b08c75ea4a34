/*
 * Binds a list of AnswerBean entries into ItemAskBinding rows for a RecyclerView, filling title,
 * user, date, answer text and like count. Answer text goes into an ExpandTextView whose callbacks
 * toggle the unfold label. A check posted after layout then clamps the text to MAX_LINE lines and
 * sets that label again from the real line count. Row clicks are passed as a position to an
 * optional OnItemClickListener, which only reaches rows bound after it is set.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.databinding.ItemAskBinding;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.widget.ExpandTextView;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.MyViewHolder> {

    private List<AnswerBean> list;
    private OnItemClickListener mOnItemClickListener;
    private final int MAX_LINE = 3;                     // 收起时的最大行数

    public AnswerAdapter(List<AnswerBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemAskBinding itemView = ItemAskBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        final AnswerBean bean = list.get(position);
        viewHolder.tvAskTitle.setText(bean.getTitle());
        viewHolder.tvAskUser.setText(bean.getUser_name());
        viewHolder.tvAskDate.setText(bean.getDate());

        // Empty or null answer text clears the view and hides the unfold label, so a recycled row
        // never keeps the previous item's text or label.
        if (!TextUtils.isEmpty(bean.getAnswer_content())) {
            viewHolder.tvAnswerContent.setText(bean.getAnswer_content(), false, new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    viewHolder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapse() {
                    viewHolder.tvUnfold.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoss() {
                    viewHolder.tvUnfold.setVisibility(View.GONE);
                }
            });
        } else {
            viewHolder.tvAnswerContent.setText("");
            viewHolder.tvUnfold.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getLike_count())) {
            // A count of "12" shows as "12人赞同". An empty count clears the text.
            viewHolder.tvLikeCount.setText(bean.getLike_count() + "人赞同");
        } else {
            viewHolder.tvLikeCount.setText("");
        }

        // Runs after the next layout pass, so getLineCount reflects the text just bound, and its
        // visibility choice is the last one made for this bind. A five-line answer is cut to 3
        // lines with the unfold label shown. A two-line answer gets Integer.MAX_VALUE lines, which
        // undoes any clamp left on a recycled holder.
        viewHolder.tvAnswerContent.post(() -> {
            if (viewHolder.tvAnswerContent.getLineCount() > MAX_LINE) {
                viewHolder.tvAnswerContent.setMaxLines(MAX_LINE);
                viewHolder.tvUnfold.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvAnswerContent.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvUnfold.setVisibility(View.GONE);
            }
        });

        // 添加回调接口
        if (mOnItemClickListener != null) {
            // Reads the position at tap time instead of capturing the bind position, so the index
            // follows the row if items move without a rebind. If no listener existed at bind time,
            // the row gets no click handler.
            viewHolder.itemView.setOnClickListener(v -> {
                int position1 = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(position1);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the binding's views once per inflated row, so each bind reuses them without lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAskTitle;
        TextView tvAskUser;
        ExpandTextView tvAnswerContent;
        TextView tvAskDate;
        TextView tvLikeCount;
        TextView tvUnfold;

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

    // ----------------------------------回调接口----------------------------------

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only rows bound after this call get the click handler; rows already on screen keep
        // whatever they had.
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
