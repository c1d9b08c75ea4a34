/*
 * Shows client entries: type name, a phone number formatted by MobileUtil, the related house title
 * and a date. Two string flags decide whether the row shows an add button and an unread marker.
 * Taps on the add button and on the house title go to a single listener as a ViewName plus the row
 * position. initRes loads four background drawable ids when the adapter is built.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemClientRecordBinding;
import com.brametec.woniuge.ui.mine.bean.ClientRecordBean;
import com.brametec.woniuge.utils.MobileUtil;

import java.util.List;

public class ClientRecordAdapter extends RecyclerView.Adapter<ClientRecordAdapter.RecordViewHolder> {
    private List<ClientRecordBean.ItemBean> list;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private int type;
    /**
     * Drawable resource ids set in initRes; allotBg and askBg both point to the same drawable.
     */
    private int commentBg, appointBg, allotBg, askBg;

    public ClientRecordAdapter(Context context, List<ClientRecordBean.ItemBean> list) {
        this.mContext = context;
        this.list = list;
        initRes();
    }

    private void initRes() {
        allotBg = R.drawable.radius_orange_2dp;
        appointBg = R.drawable.radius_blue_4a_2dp;
        askBg = R.drawable.radius_orange_2dp;
        commentBg = R.drawable.radius_orange_f9_2dp;

    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemClientRecordBinding itemView = ItemClientRecordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordViewHolder viewHolder, int i) {
        ClientRecordBean.ItemBean bean = list.get(i);
        viewHolder.tvType.setText(bean.getType_name());
        viewHolder.tvMobile.setText(MobileUtil.getFormatPhone(bean.getMobile()));
        // getSource() must return non-null for every item, because its title is read without a
        // check.
        viewHolder.tvHouse.setText(bean.getSource().getTitle());
        viewHolder.tvDate.setText(bean.getDate());


        // Calling "1".equals avoids a NullPointerException on a null flag. Any value other than
        // "1", including null, shows the add button.
        if ("1".equals(bean.getRecommended())) {
            viewHolder.tvAdd.setVisibility(View.GONE);
        } else {
            viewHolder.tvAdd.setVisibility(View.VISIBLE);
        }

        // The unread marker is shown unless is_read is exactly "1". Setting both branches also
        // resets recycled rows.
        if ("1".equals(bean.getIs_read())) {
            viewHolder.ivIsRead.setVisibility(View.GONE);
        } else {
            viewHolder.ivIsRead.setVisibility(View.VISIBLE);
        }

        // Click handlers are attached only when a listener already exists at bind time. Rows bound
        // before setOnItemClickListener get no handlers until they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.tvAdd.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.ADD, mPosition);
            });
            viewHolder.tvHouse.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.HOUSE, mPosition);
            });
        }
    }


    /**
     * Tells the listener which view was tapped; onBindViewHolder sends ADD for the add button and
     * HOUSE for the house title.
     */
    public enum ViewName {ITEM, ADD, HOUSE}

    public interface OnItemClickListener {
        void onItemClick(ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvMobile;
        TextView tvAdd;
        TextView tvHouse;
        TextView tvDate;
        ImageView ivIsRead;

        public RecordViewHolder(@NonNull ItemClientRecordBinding itemView) {
            super(itemView.getRoot());
            tvType = itemView.tvItemClientRecordType;
            tvMobile = itemView.tvItemClientRecordMobile;
            tvAdd = itemView.tvItemClientRecordAdd;
            tvHouse = itemView.tvItemRelatedHouse;
            tvDate = itemView.tvItemRelatedDate;
            ivIsRead = itemView.ivItemClientRecordIsRead;
        }

    }
}
