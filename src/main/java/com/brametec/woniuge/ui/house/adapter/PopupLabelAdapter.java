package com.brametec.woniuge.ui.house.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemSearchLabelBinding;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

/**
 * Left-hand group labels of a two-part filter popup (e.g. 区域/地铁/环线). The selected label is
 * white with the primary colour, the others sit on the grey column. The first label starts
 * selected.
 */
public class PopupLabelAdapter extends RecyclerView.Adapter<PopupLabelAdapter.MyViewHolder> {

    private final List<String> list;
    private int mPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public PopupLabelAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchLabelBinding binding = ItemSearchLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item.setText(list.get(position));
        if (mPosition == position) {
            holder.item.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            holder.itemView.setBackgroundColor(CommonUtil.getColor(R.color.white));
        } else {
            holder.item.setTextColor(CommonUtil.getColor(R.color.textColor_66));
            holder.itemView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f3));
        }
        holder.itemView.setOnClickListener(view -> {
            // The selection moves before the listener runs, so it already sees the new label.
            mPosition = holder.getLayoutPosition();
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Moves the selection back to the first label without calling the listener.
     */
    public void reset() {
        mPosition = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        MyViewHolder(ItemSearchLabelBinding binding) {
            super(binding.getRoot());
            item = binding.tvAreaItem;
        }
    }
}
