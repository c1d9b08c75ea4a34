/*
 * Binds purchase story entries (BuyStoryBean.TaleListBean) into rows showing either an image grid
 * or a video cover, plus the linked house, contact, text, and view, comment and like counts.
 * Images take priority over video, and a row with neither hides both media areas. Tapping the
 * house name opens HouseDetailActivity directly. Item, like and video-play taps go to an optional
 * OnEditClickListener, set before binding. The two like drawables are loaded once in the
 * constructor and reused by every row.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemBuyStoryBinding;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryBean;
import com.brametec.woniuge.ui.mine.adapter.GridImageShowAdapter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration2;

import java.util.List;

public class BuyStoryAdapter extends RecyclerView.Adapter<BuyStoryAdapter.MyViewHolder> {

    private List<BuyStoryBean.TaleListBean> taleList;
    private OnEditClickListener mOnEditClickListener;
    private Context mContext;
    /**
     * Loaded once per adapter; each bind only picks between the two.
     */
    private Drawable likeCheck, likeUnCheck;

    public BuyStoryAdapter(Context context, List<BuyStoryBean.TaleListBean> list) {
        mContext = context;
        taleList = list;
        likeCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like_check);
        likeUnCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        ItemBuyStoryBinding itemView = ItemBuyStoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        BuyStoryBean.TaleListBean bean = taleList.get(position);

        // A new GridImageShowAdapter is built on every bind, so the nested grid always shows this
        // item's images. Its layout manager and spacing come from the holder.
        if (bean.getImages() != null && bean.getImages().size() > 0) {
            // 图片
            List<String> images = bean.getImages();

            GridImageShowAdapter gridImageAdapter = new GridImageShowAdapter(mContext, images, 80);
            viewHolder.mRecyclerView.setAdapter(gridImageAdapter);
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.rlVideo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bean.getVideo())) {
            // 视频
            Glide.with(App.getContext()).asBitmap().load(Uri.parse(bean.getVideo())).into(viewHolder.ivVideoCover);
            viewHolder.mRecyclerView.setVisibility(View.GONE);
            viewHolder.rlVideo.setVisibility(View.VISIBLE);
        } else {
            // 没有图片和视频
            viewHolder.mRecyclerView.setVisibility(View.GONE);
            viewHolder.rlVideo.setVisibility(View.GONE);
        }

        viewHolder.tvHouse.setText(bean.getHouses());
        viewHolder.tvClient.setText(bean.getContact());
        viewHolder.tvContent.setText(bean.getContent());
        viewHolder.tvBrowseNum.setText(bean.getView_count());
        viewHolder.tvCommentNum.setText(bean.getComment_count());
        viewHolder.tvLikeNum.setText(bean.getLike_count());

        // 点赞
        if (TextUtils.equals("1", bean.getIs_like())) {
            viewHolder.ivLike.setImageDrawable(likeCheck);
        } else {
            viewHolder.ivLike.setImageDrawable(likeUnCheck);
        }

        // 关联楼盘点击事件
        viewHolder.tvHouse.setOnClickListener(v -> {
            // Attached on every bind, whether or not a callback listener is set. The house id is
            // read from taleList at tap time by layout position. An empty or null id makes the tap
            // do nothing; otherwise the id is passed under the "house_id" extra, using the
            // adapter's context.
            int position1 = viewHolder.getLayoutPosition();
            if (!TextUtils.isEmpty(taleList.get(position1).getHouses_id())) {
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id", taleList.get(position1).getHouses_id());
                mContext.startActivity(intent);
            }
        });

        // 添加回调接口
        if (mOnEditClickListener != null) {
            // The play handler is attached only for stories that have a video URL, and it passes
            // the tapped view along with the position.
            if (!TextUtils.isEmpty(bean.getVideo())) {
                // 播放
                viewHolder.ivVideoPlay.setOnClickListener(v -> {
                    int position1 = viewHolder.getLayoutPosition();
                    mOnEditClickListener.onVideoPlayClick(v, position1);
                });
            }
            // 详情
            viewHolder.itemView.setOnClickListener(v -> {
                int position1 = viewHolder.getLayoutPosition();
                mOnEditClickListener.onItemClick(position1);
            });
            // 点赞
            viewHolder.llLike.setOnClickListener(v -> {
                int position1 = viewHolder.getLayoutPosition();
                mOnEditClickListener.onLikeClick(position1);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return taleList != null ? taleList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvHouse;
        TextView tvClient;
        RecyclerView mRecyclerView;
        RelativeLayout rlVideo;
        ImageView ivVideoCover;
        ImageView ivVideoPlay;
        TextView tvContent;
        TextView tvBrowseNum;
        TextView tvCommentNum;
        TextView tvLikeNum;
        ImageView ivLike;
        LinearLayout llLike;

        public MyViewHolder(ItemBuyStoryBinding itemView) {
            super(itemView.getRoot());
            tvHouse = itemView.tvItemBuyStoryHouse;
            tvClient = itemView.tvItemBuyStoryClient;
            mRecyclerView = itemView.rvItemBuyStoryImages;
            rlVideo = itemView.rlVideo;
            ivVideoCover = itemView.ivVideoCover;
            ivVideoPlay = itemView.ivVideoPlay;
            tvContent = itemView.tvItemBuyStoryContent;
            tvBrowseNum = itemView.tvItemStoryBrowseNum;
            tvCommentNum = itemView.tvItemStoryCommentNum;
            tvLikeNum = itemView.tvItemStoryLikeNum;
            ivLike = itemView.ivItemParseLike;
            llLike = itemView.llItemParseLike;
            // 图片 网格布局
            int spanCount = 3;
            int spacing = 10;
            // The layout manager and decoration are set once per holder; adding the decoration
            // during bind would stack another spacing on every rebind. The grid has 3 columns, and
            // MyGridItemDecoration2 is given a spacing value of 10.
            mRecyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new MyGridItemDecoration2(spanCount, spacing));
        }
    }

    // ----------------------------------回调接口----------------------------------

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        // Only rows bound after this call get the item, like and play handlers.
        mOnEditClickListener = onEditClickListener;
    }

    /**
     * Every method receives a position read through getLayoutPosition at tap time.
     */
    public interface OnEditClickListener {
        /** 详情 */
        void onItemClick(int position);

        /** 点赞 */
        void onLikeClick(int position);

        /** 播放 */
        void onVideoPlayClick(View v, int position);
    }
}
