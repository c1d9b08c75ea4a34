/*
 * Binds CommentListBean reviews into rows with a circular avatar, a name, a time, the text, an
 * optional visited-status badge, and a star score with a matching text label. The badge is filled
 * only while isShowStatus is true, which setShowStatus controls. The score label is chosen by
 * parsing the star string as an integer.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemCommentBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyViewHolder> {


    private List<CommentListBean> list;
    /**
     * A boxed flag that onBindViewHolder unboxes, so setShowStatus must not be given null.
     */
    private Boolean isShowStatus = false;

    public CommentAdapter(List<CommentListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCommentBinding itemView = ItemCommentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        final CommentListBean bean = list.get(position);
        GlideManager.loadCircleImage(App.getContext(), bean.getHead(), viewHolder.ivPortrait);
        viewHolder.tvUsername.setText(bean.getName());

        // A time such as "3天前" is shown as "3天前 点评"; an empty or null time clears the view.
        if (!TextUtils.isEmpty(bean.getTime())) {
            viewHolder.tvDate.setText(bean.getTime() + " 点评");
        } else {
            viewHolder.tvDate.setText("");
        }
        viewHolder.tvContent.setText(bean.getContent());
        // Only "1" counts as visited, shown as white text on orange. Anything else, including
        // null, gets the not-visited style. When the flag is off, this method leaves the badge's
        // text and visibility as they were.
        if(isShowStatus){
            if (!TextUtils.isEmpty(bean.getIs_view()) && "1".equals(bean.getIs_view())) {
                viewHolder.tvStatus.setText("已看房");
                viewHolder.tvStatus.setTextColor(CommonUtil.getColor(R.color.white));
                viewHolder.tvStatus.setBackgroundResource(R.color.orange_ffb);
            } else {
                viewHolder.tvStatus.setText("未看房");
                viewHolder.tvStatus.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                viewHolder.tvStatus.setBackgroundResource(R.color.grey_e8);
            }
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        }

        // A null star leaves the score and the label untouched. The string must hold an integer,
        // because Integer.parseInt throws NumberFormatException otherwise. Values 1 to 5 map to
        // their own labels; for example, "3" shows score 3 with 一般, while 0 or 7 fall to the
        // default 非常满意.
        if (bean.getStar() != null) {
            String evaluate = "";
            int score = Integer.parseInt(bean.getStar());
            switch (score) {
                case 1:
                    evaluate = "很不满意";
                    break;
                case 2:
                    evaluate = "不满意";
                    break;
                case 3:
                    evaluate = "一般";
                    break;
                case 4:
                    evaluate = "满意";
                    break;
                case 5:
                    evaluate = "非常满意";
                    break;
                default:
                    evaluate = "非常满意";
                    break;
            }
            // A score of 0 clears the score text, while the label is still set.
            if (score != 0) {
                viewHolder.tvScore.setText(bean.getStar());
            } else {
                viewHolder.tvScore.setText("");
            }

            viewHolder.tvEvaluate.setText(evaluate);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername, tvStatus, tvScore, tvContent, tvDate, tvEvaluate;

        public MyViewHolder(ItemCommentBinding itemView) {
            super(itemView.getRoot());
            ivPortrait = itemView.ivItemCommentPortrait;
            tvUsername = itemView.tvItemCommentUsername;
            tvStatus = itemView.tvItemCommentStatus;
            tvScore = itemView.tvItemCommentScore;
            tvContent = itemView.tvItemCommentContent;
            tvDate = itemView.tvItemCommentDate;
            tvEvaluate = itemView.tvItemCommentEvaluate;
        }
    }

    public void setShowStatus(Boolean isShowStatus) {
        // Rows already bound are not refreshed; the new value applies from each row's next bind.
        this.isShowStatus = isShowStatus;
    }
}
