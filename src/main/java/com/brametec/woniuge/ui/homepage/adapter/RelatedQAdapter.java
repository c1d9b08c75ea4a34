/*
 * Lists similar questions by title only. Rows are inflated from a layout resource. A click reports
 * the row view and its current layout position to an optional listener.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.bean.AskDetailBean;

import java.util.List;

public class RelatedQAdapter extends RecyclerView.Adapter<RelatedQAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<AskDetailBean.SimilarAskListBean> list;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RelatedQAdapter(List<AskDetailBean.SimilarAskListBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_related, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AskDetailBean.SimilarAskListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getAsk());
        // A listener set after a row was bound has no effect on that row until it is bound again.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(v -> {
                // The position is taken when the click happens, so it reflects the row's place at
                // that moment.
                int myPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, myPosition);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once here and reused on each bind.
            tvTitle = itemView.findViewById(R.id.tv_item_related_title);
        }
    }

}
