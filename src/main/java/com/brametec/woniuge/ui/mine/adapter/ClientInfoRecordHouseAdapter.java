/*
 * Lists the houses attached to one record. Each row shows a title, an "area-business" line and the
 * discount text. A tap on the title sends the row's position to an optional listener;
 * ClientInfoRecordAdapter uses that position to look up the house id in its copy of the list.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.databinding.ItemClientRecordHouseBinding;
import com.brametec.woniuge.ui.mine.bean.RecordBean;

import java.util.List;

public class ClientInfoRecordHouseAdapter extends RecyclerView.Adapter<ClientInfoRecordHouseAdapter.MyViewHolder> {
    private List<RecordBean.HousesListBean> list;
    private OnItemClickListener mOnItemClickListener;

    public ClientInfoRecordHouseAdapter(List<RecordBean.HousesListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemClientRecordHouseBinding itemView = ItemClientRecordHouseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        RecordBean.HousesListBean bean = list.get(i);
        viewHolder.tvHouse.setText(bean.getTitle());
        // Joins the two parts with a dash, so area "A" and business "B" show as "A-B".
        viewHolder.tvCity.setText(bean.getArea() + "-" + bean.getBusiness());
        viewHolder.tvAward.setText(bean.getDiscount_txt());

        // The handler is attached only if a listener already exists at bind time. The owning
        // adapter therefore sets it right after setAdapter.
        if (mOnItemClickListener != null) {
            viewHolder.tvHouse.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind, so it
                // follows the holder's current place in the list.
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(mPosition);

            });
        }

    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Receives the tapped row's position within this adapter's list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvHouse;
        TextView tvCity;
        TextView tvAward;

        public MyViewHolder(@NonNull ItemClientRecordHouseBinding itemView) {
            super(itemView.getRoot());
            tvHouse = itemView.tvItemClintRecordHouse;
            tvCity = itemView.tvItemClintRecordCity;
            tvAward = itemView.tvItemClintRecordAward;
        }

    }
}
