/*
 * Shows keyword search results as a header row followed by one row per matching house. setData
 * stores the keyword, total and house list, and the caller then refreshes the view. Binding builds
 * the header text and colours the keyword inside each house name with the primary colour. Position
 * 0 is always the header, so a house row reads the list at its position minus one.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.house.bean.MatchingBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * House rows shown after the header; a row's index here is one less than its adapter position.
     */
    private List<MatchingBean.HousesListBean> contentList;

    private String keyword;
    private String total;

    /**
     * View types returned by getItemViewType: the header sits only at position 0, and every other
     * position is a house row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    public MatchingAdapter() {
        contentList = new ArrayList<>();
        keyword = "";
        total = "0";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        if (itemType == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_matching_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_matching, viewGroup, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof HeaderViewHolder) {
            if (!TextUtils.isEmpty(keyword)) {
                String content = "与\"" + keyword + "\"相关的楼盘";
                SpannableString spannableString = new SpannableString(content);
                // The span runs from index 1, the opening quote, to keyword.length() + 3
                // exclusive, so both quotes and the keyword are coloured; for keyword 花园 the text
                // is 与"花园"相关的楼盘 and indices 1 to 4 are coloured.
                spannableString.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.primaryColor)), 1, keyword.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((HeaderViewHolder) viewHolder).tvContent.setText(spannableString);
            } else {
                ((HeaderViewHolder) viewHolder).tvContent.setText("当前城市全部楼盘");
            }
            ((HeaderViewHolder) viewHolder).tvCount.setText("约" + total + "套");
        } else if (viewHolder instanceof MyViewHolder) {
            MatchingBean.HousesListBean bean = contentList.get(position - 1);
            String text = bean.getHouses();
            // Only the first occurrence found by indexOf is highlighted; a name without the
            // keyword, or an empty or null keyword, is shown as plain text.
            if (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.primaryColor)), text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((MyViewHolder) viewHolder).tvContent.setText(spannableString);
            } else {
                ((MyViewHolder) viewHolder).tvContent.setText(text);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no houses the adapter still reports one item, so the header and its count stay
        // visible.
        if (contentList.isEmpty())
            return 1;
        return 1 + contentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Takes the keyword and total from the bean, and replaces the house list only when the bean
     * carries one, so a null list keeps the previous rows; a null bean changes nothing. It does
     * not notify the adapter, so the caller must refresh the view afterwards.
     */
    public void setData(MatchingBean matchingBean) {
        if (matchingBean != null) {
            keyword = matchingBean.getKeyword();
            total = matchingBean.getTotal();
            if (matchingBean.getHouses_list() != null) {
                contentList.clear();
                contentList.addAll(matchingBean.getHouses_list());
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_item_matching);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvCount;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_item_matching_header);
            tvCount = itemView.findViewById(R.id.tv_item_matching_header_count);
        }
    }
}
