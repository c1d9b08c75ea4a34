/*
 * Shows comments with a portrait, name, text, time and a like button whose icon, color and
 * clickability follow each comment's is_like flag. A listener set through setOnLikeClickListener
 * receives the row position when the like button of an unliked comment is tapped; the adapter
 * itself never changes the like state. Both like icons are built once in the constructor and
 * shared by all rows.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MyTextUtils;

import java.util.List;

public class RoundCommentAdapter extends RecyclerView.Adapter<RoundCommentAdapter.MyViewHolder> {
    private List<CommentListBean> list;
    private Drawable normal, like;
    private OnLikeClickListener mOnLikeClickListener;

    public RoundCommentAdapter(List<CommentListBean> list) {
        this.list = list;
        initRes();
    }

    /**
     * setCompoundDrawables draws with a drawable's existing bounds, so each icon is given its
     * minimum size here, once, instead of on every bind.
     */
    private void initRes() {
        this.normal = CommonUtil.getDrawable(R.drawable.icon_comment_normal);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        this.like = CommonUtil.getDrawable(R.drawable.icon_comment_like);
        like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_round_comment, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        CommentListBean bean = list.get(position);
        GlideManager.loadCircleImage(App.getContext(), bean.getHead(), viewHolder.ivPortrait);
        viewHolder.tvUsername.setText(bean.getName());
        viewHolder.tvContent.setText(bean.getContent());
        viewHolder.tvDate.setText(bean.getTime());
        // A click listener is attached only if a listener was set before this bind and the comment
        // is not yet liked; it reports getLayoutPosition at tap time.
        if (mOnLikeClickListener != null && !"1".equals(bean.getIs_like())) {
            viewHolder.tvLike.setOnClickListener(v -> mOnLikeClickListener.onLikeClick(v, viewHolder.getLayoutPosition()));
        }
        // Shows the like count when present, otherwise the plain like label.
        if (MyTextUtils.isNotEmpty(bean.getLike_count())) {
            viewHolder.tvLike.setText(bean.getLike_count());
        } else {
            viewHolder.tvLike.setText(R.string.like);
        }
        // A liked comment gets the highlight icon and color and is made unclickable, so it cannot
        // be liked twice. Any value other than "1" restores the normal look and clickability,
        // which matters when a holder is reused.
        if ("1".equals(bean.getIs_like())) {
            viewHolder.tvLike.setCompoundDrawables(null, null, like, null);
            viewHolder.tvLike.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            viewHolder.tvLike.setClickable(false);
        } else {
            viewHolder.tvLike.setCompoundDrawables(null, null, normal, null);
            viewHolder.tvLike.setTextColor(CommonUtil.getColor(R.color.textColor_99));
            viewHolder.tvLike.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername, tvLike, tvContent, tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_item_round_comment_portrait);
            tvUsername = itemView.findViewById(R.id.tv_item_round_comment_username);
            tvLike = itemView.findViewById(R.id.tv_item_round_comment_like);
            tvContent = itemView.findViewById(R.id.tv_item_round_comment_content);
            tvDate = itemView.findViewById(R.id.tv_item_user_comment_date);
        }
    }

    /**
     * -------------------------------------点赞事件回调----------------------------------------------
     */

    public void setOnLikeClickListener(OnLikeClickListener listener) {
        // Rows bound before this call get no like listener until they are bound again.
        this.mOnLikeClickListener = listener;
    }

    public interface OnLikeClickListener {
        /**
         * position is the layout position of the tapped row at the time of the tap.
         */
        void onLikeClick(View view, int position);
    }

}
