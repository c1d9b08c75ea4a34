/*
 * Renders top-level comments with avatar, name, text, a time line ending in a clickable
 * two-character action, and a nested list of replies. The action text depends on whether the
 * comment's uid matches the "planner_id" stored in SpUtil. Replies go through a new
 * SecondCommonAdapter on each bind. When there are more than two, they stay collapsed until the
 * comment's open flag is set. Clicks on the action and on replies are passed with the comment's
 * position to a single ViewClick supplied by the host.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemDetailCommonBinding;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration2;

import java.util.List;

public class DetailCommonAdapter extends RecyclerView.Adapter<DetailCommonAdapter.MyViewHolder> {
    private Context context;
    private List<ParseDetailBean.CommentsBeanX> commentsBeanXList;
    private ViewClick viewClick;
    /**
     * Reassigned on every bind and used only within that bind, so it holds no state across rows.
     */
    private SpannableStringBuilder spannableString;

    public DetailCommonAdapter(Context context, List<ParseDetailBean.CommentsBeanX> commentsBeanXList) {
        this.context = context;
        this.commentsBeanXList = commentsBeanXList;
    }

    public void setCommentsBeanXList(List<ParseDetailBean.CommentsBeanX> commentsBeanXList) {
        this.commentsBeanXList = commentsBeanXList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailCommonBinding itemView = ItemDetailCommonBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This position is both the list index and the value captured by the click lambdas below.
        int layoutPosition = holder.getLayoutPosition();
        ParseDetailBean.CommentsBeanX commentsBeanX = commentsBeanXList.get(layoutPosition);
        GlideManager.loadCircleImage(context, commentsBeanX.getThumb(), holder.ivAvatar);
        holder.tvName.setText(commentsBeanX.getName());
        holder.tvCommonContent.setText(commentsBeanX.getContent());
        // TextUtils.equals treats two nulls as equal; if "planner_id" is missing, the stored value
        // defaults to "".
        if (!TextUtils.equals(commentsBeanX.getUid(), SpUtil.getString("planner_id", ""))) {
            spannableString = new SpannableStringBuilder(commentsBeanX.getCreate_time() + " 回复");
        } else {
            spannableString = new SpannableStringBuilder(commentsBeanX.getCreate_time() + " 删除");
        }

        // The span covers the last two characters, i.e. the action suffix; for a text of length n
        // it spans [n-2, n). Both suffixes lead to onAnswerClick, and the host tells them apart.
        spannableString.setSpan(new MyClickableSpan(R.color.blue_5b, widget -> {
            if (viewClick != null) {
                viewClick.onAnswerClick(layoutPosition, holder.tvDateAnswer);
            }
        }), spannableString.length() - 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvDateAnswer.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        holder.tvDateAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        if (commentsBeanX.getComments() == null || commentsBeanX.getComments().isEmpty()) {
            holder.llCommon.setVisibility(View.GONE);
        } else {
            holder.llCommon.setVisibility(View.VISIBLE);
            holder.rvCommonAnswer.setLayoutManager(new LinearLayoutManager(context));
            // Rebinding reuses the RecyclerView, so add the divider only once
            if (holder.rvCommonAnswer.getItemDecorationCount() == 0) {
                holder.rvCommonAnswer.addItemDecoration(new MyItemDecoration2(10f, 0f, R.color.grey_e8));
            }
            final List<ParseDetailBean.CommentsBeanX.CommentsBean> comments = commentsBeanX.getComments();
            // A new adapter for each bind keeps reply state from one comment out of a holder
            // recycled for another.
            final SecondCommonAdapter secondCommonAdapter = new SecondCommonAdapter();
            holder.rvCommonAnswer.setAdapter(secondCommonAdapter);
            // Example: with 5 replies and the comment not yet opened, only the first 2 are shown.
            // The label uses comments_total rather than the list size.
            if (commentsBeanX.getComments().size() > 2 && !commentsBeanX.isOpen()) {
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvAllAnswer.setText("全部" + commentsBeanX.getComments_total() + "个回复");
                holder.tvAllAnswer.setVisibility(View.VISIBLE);
                secondCommonAdapter.setCommentsBeanList(comments.subList(0, 2));
                holder.tvAllAnswer.setOnClickListener(v -> {
                    // The open flag lives on the bean, so expansion survives recycling.
                    // notifyItemChanged rebinds the row, which then takes the fully expanded
                    // branch.
                    if (!commentsBeanX.isOpen()) {
                        secondCommonAdapter.setCommentsBeanList(comments);
                        commentsBeanX.setOpen(true);
                        holder.tvAllAnswer.setVisibility(View.GONE);
                        holder.viewLine.setVisibility(View.GONE);
                        notifyItemChanged(layoutPosition);
                    }
                });
            } else {
                // Reached when there are two or fewer replies, or the comment was already
                // expanded.
                secondCommonAdapter.setOpen(true);
                secondCommonAdapter.setCommentsBeanList(comments);
                holder.tvAllAnswer.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
            }
            // Reply clicks are forwarded with the parent comment's position so the host can locate
            // the thread.
            secondCommonAdapter.setViewClick((view, uid, answerId, answerName) -> {
                if (viewClick != null) {
                    viewClick.onCommonItemClick(view, layoutPosition, uid, answerId, answerName);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return commentsBeanXList.size();
    }

    public void setViewClick(ViewClick click) {
        viewClick = click;
    }

    /**
     * Callbacks set through setViewClick; both calls are skipped while no listener is set.
     */
    public interface ViewClick {
        void onAnswerClick(int position, View view);

        void onCommonItemClick(View view, int position, @NonNull String uid, String answerId, String answerName);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName, tvCommonContent, tvDateAnswer, tvAllAnswer;
        LinearLayout llCommon;
        RecyclerView rvCommonAnswer;
        View viewLine;

        public MyViewHolder(ItemDetailCommonBinding itemView) {
            super(itemView.getRoot());
            ivAvatar = itemView.ivAvatar;
            tvName = itemView.tvName;
            tvCommonContent = itemView.tvCommonContent;
            rvCommonAnswer = itemView.rvCommonAnswer;
            viewLine = itemView.viewLine;
            tvAllAnswer = itemView.tvAllAnswer;
            llCommon = itemView.llCommon;
            tvDateAnswer = itemView.tvDateAnswer;
        }
    }
}
