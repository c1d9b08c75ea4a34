/*
 * Shows search history entries as rows, with margins that depend on each row's position and a
 * cancel view in each row. The text comes from each HistoryBean. The cancel view reports its row
 * position to a listener. The adapter itself never changes the list, so any removal and refresh is
 * up to that listener.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.house.bean.HistoryBean;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.StringUtil;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.MyViewHolder> {
    private List<HistoryBean> list;
    private OnItemCancelClickListener mOnItemCancelClickListener;

    public SearchHistoryAdapter(List<HistoryBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_house_search_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // 设置左右的间距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins are zeroed first because a recycled holder keeps the margins of the row it
        // showed before.
        params.leftMargin = 0;
        params.rightMargin = 0;
        // The first row gets 19dp on the left, and later rows get 7dp. The last row also gets 19dp
        // on the right. With a single entry only this first branch runs, so that row gets 19dp on
        // the left and no right margin.
        if (position == 0) {
            params.leftMargin = DensityUtil.dip2px(19);
        } else if (position == getItemCount() - 1) {
            params.leftMargin = DensityUtil.dip2px(7);
            params.rightMargin = DensityUtil.dip2px(19);
        } else {
            params.leftMargin = DensityUtil.dip2px(7);
        }
        // Setting the params again makes the view apply the changed margins.
        holder.itemView.setLayoutParams(params);

        String str = list.get(position).getText();
        // Entries containing '&' go through StringUtil.getFromHtml; all others are shown as plain
        // text.
        if (str.contains("&")) {
            holder.tvContent.setText(StringUtil.getFromHtml(str));
        } else {
            holder.tvContent.setText(str);
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemCancelClickListener != null) {
            // Only the cancel view is clickable. It is attached only when a listener was set
            // before this bind.
            holder.tvCancel.setOnClickListener(view -> {
                // The position is read at click time so it matches the row's current place in the
                // list.
                int pos = holder.getLayoutPosition();
                mOnItemCancelClickListener.onItemCancelClick(view, pos);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (null != list) {
            return list.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvCancel;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_search_history_item_content);
            tvCancel = itemView.findViewById(R.id.tv_search_history_item_cancel);
        }
    }

    public interface OnItemCancelClickListener {
        void onItemCancelClick(View view, int position);
    }

    public void setOnItemCancelClickListener(OnItemCancelClickListener listener) {
        this.mOnItemCancelClickListener = listener;
    }
}
