/*
 * Binds a list of application entries to rows that show each applicant's round portrait, name and
 * date. The list passed in is held as is, so changes the caller makes to it appear after the next
 * refresh, and a null list shows no rows.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.mine.bean.RoundApplyBean;

import java.util.List;

public class RoundApplyAdapter extends RecyclerView.Adapter<RoundApplyAdapter.MyViewHolder> {
    private List<RoundApplyBean.EntryListBean> applyList;

    public RoundApplyAdapter(List<RoundApplyBean.EntryListBean> applyList) {
        this.applyList = applyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_round_apply, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        // Every bind sets all three views, so a recycled row carries nothing over from an earlier
        // entry.
        RoundApplyBean.EntryListBean bean = applyList.get(position);
        GlideManager.loadCircleImage(App.getContext(), bean.getHead(), viewHolder.ivPortrait);
        viewHolder.tvUsername.setText(bean.getName());
        viewHolder.tvDate.setText(bean.getDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (applyList != null) {
            return applyList.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername, tvDate;

        /**
         * Looks up the three views once per holder, so binds don't search the layout again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_round_apply_portrait);
            tvUsername = itemView.findViewById(R.id.tv_round_apply_username);
            tvDate = itemView.findViewById(R.id.tv_round_apply_date);
        }
    }
}
