/*
 * Binds recommendation entries to rows that show a name, a mobile number, a date, an optional memo
 * and one action button. The button label depends on the entry's disabled flag. Taps on the button
 * are reported to OnEditClickListener with the row's layout position, and the click handler is
 * attached during binding only when a listener is already set.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemMyClient2Binding;
import com.brametec.woniuge.ui.mine.bean.RecommendBean;

import java.util.List;

public class MyClientAdapter2 extends RecyclerView.Adapter<MyClientAdapter2.MyViewHolder> {

    /**
     * Held by reference; a null list counts as zero rows.
     */
    private List<RecommendBean.RecommendListBean> list;
    private OnEditClickListener mOnEditClickListener;

    public MyClientAdapter2(List<RecommendBean.RecommendListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemMyClient2Binding itemView = ItemMyClient2Binding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        RecommendBean.RecommendListBean bean = list.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvMobile.setText(bean.getMobile());
        viewHolder.tvDate.setText(bean.getDate());
        // An empty memo is cleared and hidden so a recycled row shows no stale text.
        if (!TextUtils.isEmpty(bean.getMemo())) {
            viewHolder.tvNotes.setText(bean.getMemo());
            viewHolder.tvNotes.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvNotes.setText("");
            viewHolder.tvNotes.setVisibility(View.GONE);
        }

        // Only the exact string "1" selects the record label; null or any other value selects the
        // edit label.
        if ("1".equals(bean.getDisabled())) {
            viewHolder.tvEdit.setText(R.string.str_record);
        } else {
            viewHolder.tvEdit.setText(R.string.str_edit);
        }

        if (mOnEditClickListener != null) {
            // Both labels lead to the same callback, so the caller tells the cases apart from the
            // bean at that position.
            viewHolder.tvEdit.setOnClickListener(v -> {
                // Layout position is read at click time, so it tracks moves made after binding.
                mOnEditClickListener.onEditClick(viewHolder.getLayoutPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvMobile;
        TextView tvDate;
        TextView tvNotes;
        TextView tvEdit;

        public MyViewHolder(@NonNull ItemMyClient2Binding itemView) {
            super(itemView.getRoot());
            tvName = itemView.tvItemMyClientName;
            tvMobile = itemView.tvItemMyClientMobile;
            tvDate = itemView.tvItemMyClientDate;
            tvNotes = itemView.tvItemMyClientNotes;
            tvEdit = itemView.tvItemMyClientEdit;
        }
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    /**
     * Receives the adapter position of the tapped row's action button.
     */
    public interface OnEditClickListener {
        void onEditClick(int position);
    }
}
