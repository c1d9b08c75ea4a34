/*
 * Shows a list of strings as selectable rows, with one highlighted row that starts as the first. A
 * click stores the clicked row as selected, reports it to the listener and rebinds all rows to
 * move the highlight. reset returns the highlight to row 0.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class PopupSortAdapter extends RecyclerView.Adapter<PopupSortAdapter.MyViewHolder> {

    private List<String> list;
    private int mPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public PopupSortAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pop_sort, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.item.setText(list.get(position));
        // Both branches set a color because a recycled holder keeps the previous row's color.
        if (mPosition == position) {
            holder.item.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        } else {
            holder.item.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Attached only if a listener was set before this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    // Unlike PopupOptionAdapter, the selection is updated before the callback
                    // runs.
                    mPosition = pos;
                    mOnItemClickListener.onItemClick(view, pos);
                    // Rebinding every row clears the old highlight.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (null != list) {
            return list.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView item;

        public MyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.tv_item_sort);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Returns the highlight to the first row without calling the listener.
     */
    public void reset() {
        mPosition = 0;
        notifyDataSetChanged();
    }
}
