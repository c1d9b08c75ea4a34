/*
 * Shows a list of header rows before the rows of an inner RecyclerView adapter. Positions below
 * getHeaderViewCount are served from two parallel lists of header layouts and models, indexed by
 * header position. Every other position is shifted down by the header count and handed to the
 * inner adapter. A full data change of the inner adapter is forwarded as a full refresh of this
 * wrapper.
 */
package com.brametec.woniuge.widget.indexbar.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts header rows above another adapter's rows. Each header has its own layout and model, and
 * subclasses fill it in onBindHeaderHolder. Inner rows get their positions without the headers.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types start here, far above any inner adapter's view types.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderModels = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
        // The RecyclerView observes this wrapper rather than the inner adapter, so the inner
        // notifyDataSetChanged (as CommonAdapter.setDatas calls it) reaches the list only through
        // this forward.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets (or replaces) header number headerPos.
     */
    public void setHeaderView(int headerPos, int layoutId, Object model) {
        // With two headers, headerPos 1 replaces the second header. Any headerPos at or past the
        // size appends at the end, so headerPos 5 on an empty wrapper becomes header 0.
        if (headerPos < mHeaderLayouts.size()) {
            mHeaderLayouts.set(headerPos, layoutId);
            mHeaderModels.set(headerPos, model);
        } else {
            mHeaderLayouts.add(layoutId);
            mHeaderModels.add(model);
        }
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model);

    /**
     * With two headers, positions 0 and 1 are headers and position 2 is inner row 0.
     */
    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Each header gets its own view type, so a holder inflated for one header's layout is
            // never reused for another header; header 1 is type 1000001.
            return BASE_ITEM_TYPE_HEADER + position;
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header view type maps back to its header index. Inner view types below 1000000 give a
        // negative headerPos and go to the inner adapter.
        int headerPos = viewType - BASE_ITEM_TYPE_HEADER;
        if (headerPos >= 0 && headerPos < getHeaderViewCount()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(mHeaderLayouts.get(headerPos), parent, false);
            return new ViewHolder(view);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // The cast holds because onCreateViewHolder builds every header holder as this
            // package's ViewHolder.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderModels.get(position));
            return;
        }
        // With two headers, adapter position 5 binds inner item 3, and that is the position
        // CommonAdapter passes to its click listener.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
