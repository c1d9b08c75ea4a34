/*
 * Displays dynamic posts, each with a date, title, expandable content text and an image grid.
 * Expanded or collapsed state is kept per position in unfoldSparse and passed to ExpandTextView on
 * every bind. Its callbacks decide whether the fold toggle is shown and which label it carries.
 * resetUnfoldSparse lets the host drop all stored expansion state.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.ui.homepage.bean.DynamicBean;
import com.brametec.woniuge.ui.mine.adapter.GridImageShowAdapter;
import com.brametec.woniuge.widget.ExpandTextView;
import com.brametec.woniuge.widget.MyGridItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.MyViewHolder> {
    /**
     * A single buffer reused by every bind: it is cleared, then filled with the current post's
     * thumb followed by its images.
     */
    private List<String> imageList = new ArrayList<>();
    private SparseBooleanArray unfoldSparse;
    private Context mContext;
    private List<DynamicBean.DynamicListBean> list;

    public DynamicAdapter(Context context, List<DynamicBean.DynamicListBean> list) {
        mContext = context;
        this.list = list;
        unfoldSparse = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public DynamicAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dynamic, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        DynamicBean.DynamicListBean bean = list.get(i);
        imageList.clear();
        if (!TextUtils.isEmpty(bean.getThumb())) {
            imageList.add(bean.getThumb());
        }
        if (bean.getImages() != null && !bean.getImages().isEmpty()) {
            imageList.addAll(bean.getImages());
        }
        if (!imageList.isEmpty()) {
            // The grid adapter is created on each bind for the current image buffer; when there
            // are no images, the grid is hidden instead.
            GridImageShowAdapter header_adapter = new GridImageShowAdapter(mContext, imageList, 80);
            viewHolder.mRecyclerView.setAdapter(header_adapter);
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRecyclerView.setVisibility(View.GONE);
        }
        viewHolder.tvDate.setText(bean.getSmall_date());
        viewHolder.tvTitle.setText(bean.getTitle());
        // Passing the stored state means a recycled holder shows this post expanded or collapsed
        // as it was left.
        viewHolder.tvContent.setText(bean.getContent(), unfoldSparse.get(i), new ExpandTextView.Callback() {
            @Override
            public void onExpand() {
                viewHolder.tvUnfold.setText(R.string.put_away);
                viewHolder.tvUnfold.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapse() {
                viewHolder.tvUnfold.setText(R.string.unfold);
                viewHolder.tvUnfold.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoss() {
                viewHolder.tvUnfold.setVisibility(View.GONE);
            }
        });
        viewHolder.tvUnfold.setOnClickListener(v -> {
            // The position is read at click time, because the holder may have been rebound since
            // this listener was set.
            int mPosition = viewHolder.getLayoutPosition();
            if (unfoldSparse.get(mPosition)) {
                unfoldSparse.put(mPosition, false);
                // Flips the stored state for this position and passes the new state to the text
                // view, which stays consistent with what the next bind restores.
                viewHolder.tvContent.setChanged(false);
            } else {
                unfoldSparse.put(mPosition, true);
                viewHolder.tvContent.setChanged(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvTitle, tvUnfold;
        ExpandTextView tvContent;
        RecyclerView mRecyclerView;

        MyViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_item_dynamic_date);
            tvTitle = itemView.findViewById(R.id.tv_item_dynamic_title);
            tvContent = itemView.findViewById(R.id.tv_item_dynamic_content);
            tvUnfold = itemView.findViewById(R.id.tv_item_dynamic_unfold);
            mRecyclerView = itemView.findViewById(R.id.rv_item_dynamic_images);
            // Layout manager and spacing decoration are set once per holder here, so rebinding
            // does not stack decorations; every post uses a 3-column grid.
            int spanCount = 3;
            int spacing = 10;
            mRecyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), spanCount,
                    RecyclerView.VERTICAL, false));
            mRecyclerView.addItemDecoration(new MyGridItemDecoration2(spanCount, spacing));
        }
    }

    /**
     * Clears every stored expansion state, so all posts bind collapsed afterwards.
     */
    public void resetUnfoldSparse() {
        unfoldSparse.clear();
    }
}
