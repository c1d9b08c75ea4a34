/*
 * Lists round entries, each with an area title, a coloured status badge, up to three applicant
 * avatars, an applied count and a closing date. The bean's status text is compared with three
 * fixed labels to pick the badge background and text colour, and the text is then shown as it is.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemMyRoundBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.mine.bean.RoundBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class MyRoundListAdapter extends RecyclerView.Adapter<MyRoundListAdapter.MyViewHolder> {

    private List<RoundBean.RoundListBean> roundList;

    /**
     * Fixed labels matched against the bean status. Order matters, because index 0, 1 and 2 each
     * select a different badge style in onBindViewHolder.
     */
    private String[] status = {"报名中", "选房中", "已结束"};

    public MyRoundListAdapter(List<RoundBean.RoundListBean> roundList) {
        this.roundList = roundList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        ItemMyRoundBinding binding = ItemMyRoundBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        RoundBean.RoundListBean bean = roundList.get(position);

        setApplyHead(viewHolder, bean.getUser_heads());

        viewHolder.tvTitle.setText(bean.getArea());

        // A status equal to none of the labels leaves the badge's background and text colour as
        // they were, while the status text is still set below.
        if (status[0].equals(bean.getStatus())) {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.radius_orange_10_1dp);
            viewHolder.tvStatus.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        } else if (status[1].equals(bean.getStatus())) {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.radius_blue79_1dp);
            viewHolder.tvStatus.setTextColor(Color.WHITE);
        } else if (status[2].equals(bean.getStatus())) {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.radius_grey_f8_1dp);
            viewHolder.tvStatus.setTextColor(CommonUtil.getColor(R.color.grey_f8));
        }

        viewHolder.tvStatus.setText(bean.getStatus());
        // The count is joined to a fixed suffix, so an apply_num of 12 shows as "12" followed by
        // that suffix.
        viewHolder.tvApplyNum.setText(bean.getApply_num() + "人已报名");
        viewHolder.tvCloseDate.setText(bean.getEnd_date());
    }

    // loads up to the first three applicant avatars
    private void setApplyHead(MyViewHolder viewHolder, List<String> headList) {
        // All three avatars are cleared first, so a recycled row with fewer heads does not keep
        // images from an earlier round.
        viewHolder.ivHead01.setImageDrawable(null);
        viewHolder.ivHead02.setImageDrawable(null);
        viewHolder.ivHead03.setImageDrawable(null);
        if (headList != null && !headList.isEmpty()) {
            // Indexes past 2 match no case and are skipped. A list of five heads fills the three
            // slots from its first three entries.
            for (int i = 0; i < headList.size(); i++) {
                switch (i) {
                    case 0:
                        GlideManager.loadCircleImage(App.getContext(), headList.get(i), viewHolder.ivHead01);
                        break;
                    case 1:
                        GlideManager.loadCircleImage(App.getContext(), headList.get(i), viewHolder.ivHead02);
                        break;
                    case 2:
                        GlideManager.loadCircleImage(App.getContext(), headList.get(i), viewHolder.ivHead03);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return roundList != null ? roundList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvStatus, tvApplyNum, tvCloseDate;
        ImageView ivHead01, ivHead02, ivHead03;

        public MyViewHolder(ItemMyRoundBinding itemView) {
            super(itemView.getRoot());
            tvTitle = itemView.tvItemRoundTitle;
            tvStatus = itemView.tvItemRoundStatus;
            tvApplyNum = itemView.tvItemRoundApplyNum;
            tvCloseDate = itemView.tvItemRoundCloseDate;
            ivHead01 = itemView.ivItemRoundApply01;
            ivHead02 = itemView.ivItemRoundApply02;
            ivHead03 = itemView.ivItemRoundApply03;
        }
    }

}
