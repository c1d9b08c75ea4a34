/*
 * Shows selectable option chips, each labelled with a type and its count, and keeps a single
 * selected index in myPosition. A row click stores the new index, reports it to the listener, then
 * rebinds every row with notifyDataSetChanged. After that, only the selected row has the outlined
 * background and all others have the grey one. Index 0 starts selected, and click handling exists
 * only if a listener was set before binding.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.bean.OptionsBean;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.MyViewHolder> {
    private List<OptionsBean> list;
    /**
     * Selected row index. It starts at 0, so the first option is highlighted before any click.
     */
    private int myPosition = 0;

    public OptionsAdapter(List<OptionsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // inflate itemView
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_type_options, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, int position) {
        // get option bean at corresponding position
        OptionsBean optionsBean = list.get(position);

        // For an option with type "South" and count 12, the label reads "South(12)".
        String content = optionsBean.getType() + "(" + optionsBean.getCount() + ")";
        viewHolder.tvContent.setText(content);

        // Both branches set a background so that a recycled holder never carries over the
        // highlight from another position.
        if (myPosition == position) {
            viewHolder.tvContent.setBackgroundResource(R.drawable.stroke_1dp_radius_1dp_black33);
        } else {
            viewHolder.tvContent.setBackgroundResource(R.drawable.radius_grey_f8_1dp);
        }

        /* Item Click */
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // The index is stored before the listener runs, and the full refresh follows it.
                // This lets the listener see the new selection, and then every row is redrawn
                // against it.
                myPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(viewHolder.itemView, myPosition);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // the count of list data
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_options_content);
        }
    }


    /* region Other Interface */
    // Click effect
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /* endregion */


}
