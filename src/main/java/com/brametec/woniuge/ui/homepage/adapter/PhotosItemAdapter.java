/*
 * Fills the thumbnail grid inside one PhotosAdapter row, with one cell per URL string. Each cell
 * loads its URL with a fixed suffix appended. For catalog id "812" the cell also loads the
 * animated VR icon into an overlay ImageView; other catalogs hide that view. Clicks report the
 * cell's current layout position to the listener, and PhotosAdapter uses that index to choose what
 * to open.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;

import java.util.List;

public class PhotosItemAdapter extends RecyclerView.Adapter<PhotosItemAdapter.MyViewHolder> {
    private List<String> list;
    private String catalogId;

    public PhotosItemAdapter(List<String> list, String catalogId) {
        this.list = list;
        // One catalog id serves the whole adapter, so every cell makes the same overlay decision.
        this.catalogId = catalogId;
    }

    @NonNull
    @Override
    public PhotosItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // inflate itemView
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photos_all_thumb, viewGroup, false);

        return new PhotosItemAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotosItemAdapter.MyViewHolder viewHolder, int position) {

        // thumbnail url at corresponding position
        String url = list.get(position) + "-m.houses.list";

        GlideManager.loadHouseImageByUrl(App.getContext(), url, viewHolder.thumb);

        // The VR decision depends only on catalogId, never on the individual URL.
        if ("812".equals(catalogId)) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.imgVR);
        } else {
            viewHolder.imgVR.setVisibility(View.GONE);
        }

        /* Item Click */
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured from the bind.
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, mPosition);
            });
        }
    }

    /**
     * A null list, such as an entry with no thumbs, yields an empty grid.
     */
    @Override
    public int getItemCount() {
        // the count of list data
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        ImageView imgVR;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_photos_all_item);
            imgVR = itemView.findViewById(R.id.iv_animation_vr);
        }
    }

    /* region Other Interface */
    // Click effect
    private PhotosItemAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * PhotosAdapter sets this right after setAdapter, before the nested grid's layout pass binds
     * any cell, so every cell gets the handler.
     */
    public void setOnItemClickListener(PhotosItemAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /* endregion */
}
