/*
 * Binds home-page shortcut buttons, each an icon loaded by URL through GlideManager plus a title,
 * from a list held by reference. Taps reach OnItemClickListener as the row's layout position only,
 * so the caller looks the entry up in its own list.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HomeButtonBean;

import java.util.List;

public class HomeButtonAdapter extends RecyclerView.Adapter<HomeButtonAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<HomeButtonBean.ButtonListBean> list;

    public HomeButtonAdapter(List<HomeButtonBean.ButtonListBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_button, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeButtonBean.ButtonListBean bean = list.get(position);

        GlideManager.loadImageByUrl(App.getContext(), bean.getIcon(), holder.ivIcon);
        holder.tvText.setText(bean.getTitle());

        // The listener is attached only when it was set before binding; the position is read when
        // the tap happens, so it follows the row after layout changes.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(mPosition);
            });
        }
    }

    @Override
    public int getItemCount() {//这个方法返回Item的个数
        // A null list yields zero rows instead of a NullPointerException.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder rather than on every bind.
            ivIcon = itemView.findViewById(R.id.iv_item_home_button);
            tvText = itemView.findViewById(R.id.tv_item_home_button);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
