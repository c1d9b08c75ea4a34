/*
 * Shows a grid of picked images with a trailing add tile while there are fewer than maxCount
 * images. Picture tiles load the compressed, cropped or original path, in that order of
 * preference. Their delete button removes the image in place, and a tap reports PREVIEW; a tap on
 * the add tile reports ADD. mediaList is the caller's own list, so deletions change it, and
 * setList swaps the reference without notifying.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.orhanobut.logger.Logger;

import java.util.List;

public class FeedbackGridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private static final int TYPE_FOOTER = 3;
    private List<LocalMedia> mediaList;
    private OnItemClickListener mItemClickListener;
    private int maxCount;

    public FeedbackGridImageAdapter(List<LocalMedia> list, int maxCount) {
        this.mediaList = list;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, two images give three items, the last being the add tile. Three images
        // also give three items, with no add tile.
        if (mediaList.size() >= maxCount) {
            return mediaList.size();
        }
        // One extra slot for the "add" footer
        return mediaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at position mediaList.size() only while the grid is not full. With
        // maxCount 3 and two images, position 2 is the footer and positions 0 and 1 are pictures.
        if (mediaList.size() < maxCount) {
            if (position == mediaList.size()) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; FooterHolder then hides the delete button and
        // stretches the icon.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image, parent, false);
        if (TYPE_FOOTER == viewType) {
            return new FooterHolder(view);
        } else {
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            LocalMedia media = mediaList.get(position);
            String imagePath;
            // A compressed path wins over a cropped one, and the original path is used only when
            // neither exists.
            if (media.isCompressed()) {
                imagePath = media.getCompressPath();
            } else if (media.isCut()) {
                imagePath = media.getCutPath();
            } else {
                imagePath = media.getPath();
            }
            GlideManager.loadImageByUrl(App.getContext(), imagePath, ((ViewHolder) viewHolder).imageView);
            ((ViewHolder) viewHolder).clDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens and range-checked. A tap on a
                    // holder whose position is no longer valid, such as one being removed, is
                    // ignored.
                    int index = viewHolder.getLayoutPosition();
                    if (index >= 0 && index < mediaList.size()) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // A full grid showed no add tile; it comes back after the last picture.
                        if (mediaList.size() == maxCount - 1) {
                            // With maxCount 3 and three images, deleting one leaves size 2, so an
                            // item is inserted at position 2, where getItemViewType now reports
                            // the footer.
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the rows that shifted down. For example, deleting index 0 from
                        // three images leaves two, giving the range (0, 2).
                        notifyItemRangeChanged(index, mediaList.size());
                        Logger.i("delete position:", index + "--->remove after:" + mediaList.size());
                    }
                }
            });


            // A picture tap reports PREVIEW with the tile's current position.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mItemClickListener.onItemClick(mPosition, ViewName.PREVIEW);
                });
            }
        } else if (viewHolder instanceof FooterHolder) {
            ((FooterHolder) viewHolder).imageView.setImageResource(R.drawable.icon_feedback_add);
            // The add tile reports ADD with its position, which equals mediaList.size() at that
            // moment.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mItemClickListener.onItemClick(mPosition, ViewName.ADD);
                });
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the grid to show the new
     * list.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public List<LocalMedia> getList() {
        return mediaList;
    }

    public enum ViewName {ADD, PREVIEW}

    public interface OnItemClickListener {
        void onItemClick(int position, ViewName view);
    }

    /**
     * This name shadows RecyclerView.ViewHolder inside the adapter, so the instanceof checks in
     * onBindViewHolder refer to this inner class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ConstraintLayout clDelete;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_item_grid_image);
            clDelete = view.findViewById(R.id.btn_delete_picture);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ConstraintLayout clDelete;

        public FooterHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_item_grid_image);
            // The add icon is stretched to fill the tile. The delete button is hidden below,
            // because the add tile removes nothing.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            clDelete = view.findViewById(R.id.btn_delete_picture);
            clDelete.setVisibility(View.GONE);
        }
    }
}
