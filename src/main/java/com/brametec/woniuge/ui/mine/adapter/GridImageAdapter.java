/*
 * Shows a grid of picked LocalMedia images, each with a delete button that removes its entry from
 * the list in place. The adapter keeps the caller's list reference rather than a copy, so
 * deletions made here shrink that same list, and getList hands it back. Binding picks the best
 * available path for each item and loads it through GlideManager. Row taps go to an optional
 * OnItemClickListener with the row's layout position.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * describe: 显示图片的adapter（包含删除图片功能）
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    /**
     * Same list object given to the constructor or setList; the delete button mutates it directly.
     */
    private List<LocalMedia> mediaList;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the picture type, so onCreateViewHolder ignores viewType and inflates
        // one layout.
        return TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_image, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        LocalMedia media = mediaList.get(position);
        String path = "";
        // A compressed file wins over a cropped one, which wins over the original; a media both
        // compressed and cut loads getCompressPath.
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        GlideManager.loadImageByUrl(App.getContext(), path, viewHolder.imageView);
        viewHolder.clDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not captured from the bind call, because
                // removals move rows after this holder was bound.
                int index = viewHolder.getLayoutPosition();
                // getLayoutPosition()可能返回-1(NO_POSITION)，需检查下标范围
                if (index >= 0 && mediaList.size() > index) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mediaList.size());
                    Logger.i("delete position:", index + "--->remove after:" + mediaList.size());
                }
            }
        });
        // The row click is wired only during binding, so setOnItemClickListener must be called
        // before rows bind for taps to reach it.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mItemClickListener.onItemClick(mPosition);
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ConstraintLayout clDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_grid_image);
            clDelete = itemView.findViewById(R.id.btn_delete_picture);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces the backing list without notifying RecyclerView, so the caller must trigger a
     * refresh afterwards.
     */
    public void setList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public List<LocalMedia> getList() {
        return mediaList;
    }
}
