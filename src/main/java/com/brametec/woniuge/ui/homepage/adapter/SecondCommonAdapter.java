/*
 * Shows second-level comments, each as a name line above the comment text. When a comment replies
 * to someone, the name line becomes a styled span: bold author, a grey reply marker and a bold
 * target name. setCommentsBeanList replaces the data and refreshes every row. The isOpen flag is
 * read only when a holder is built, so setOpen should be called before rows are created. A row
 * click passes the comment's id, uid and name to an optional ViewClick.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean.CommentsBeanX.CommentsBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondCommonAdapter extends RecyclerView.Adapter<SecondCommonAdapter.MyViewHolder> {

    private ViewClick viewClick;
    /**
     * The span objects are created once and reused on every bind.
     */
    private final ForegroundColorSpan foregroundColorSpan01 = new ForegroundColorSpan(CommonUtil.getColor(R.color.textColor_66));
    private final StyleSpan styleSpan_b = new StyleSpan(Typeface.BOLD);
    private final StyleSpan styleSpan_c = new StyleSpan(Typeface.BOLD);
    private SpannableStringBuilder spannableString;
    /**
     * Decides whether new holders show the whole comment or only 3 lines.
     */
    private boolean isOpen = false;

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Starts as an empty list so getItemCount returns zero before any data arrives.
     */
    private List<CommentsBean> commentsBeanList = new ArrayList<>();

    /**
     * The given list is stored as is, and every row is redrawn.
     */
    public void setCommentsBeanList(List<CommentsBean> commentsBeanList) {
        this.commentsBeanList = commentsBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_second_common, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int layoutPosition = holder.getLayoutPosition();
        // The comment is looked up by the holder's layout position, not by the position argument.
        CommentsBean commentsBean = commentsBeanList.get(layoutPosition);
        holder.tvContent.setText(commentsBean.getContent());
        if (!TextUtils.isEmpty(commentsBean.getTo_name())) {
            // For example, with name "ab" and target "xyz", the text is "ab 回复 xyz", 9 chars long.
            // The grey span covers 2 to 5 (the space and reply marker), bold covers 0 to 2, and
            // the second bold covers 6 to 9.
            spannableString = new SpannableStringBuilder(commentsBean.getName() + " 回复 " + commentsBean.getTo_name());
            spannableString.setSpan(foregroundColorSpan01, commentsBean.getName().length(), commentsBean.getName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan_b, 0, commentsBean.getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan_c, spannableString.length() - commentsBean.getTo_name().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(spannableString);
        } else {
            holder.tvName.setText(commentsBean.getName());
        }
        if (viewClick != null) {
            holder.itemView.setOnClickListener(v -> {
                // The comment id goes in as cid and the uid as pid, in the order the interface
                // declares.
                viewClick.onCommonItemClick(v,commentsBean.getId(),commentsBean.getUid(),commentsBean.getName());
            });
        }
    }

    @Override
    public int getItemCount() {
        return commentsBeanList.size();
    }

    public void setViewClick(ViewClick viewClick) {
        this.viewClick = viewClick;
    }

    public interface ViewClick {
        void onCommonItemClick(View view, String cid,String pid,String name);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            // The line limit is set once per holder, so a later setOpen call does not change
            // holders that already exist.
            if (isOpen) {
                tvContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                tvContent.setMaxLines(3);
            }
        }
    }

}
