/*
 * Binds a RecyclerView of house analysis posts, each showing an image grid or a video cover, the
 * linked house's price and district, view, comment and like counters, and optionally a planner
 * card. Taps are not handled here: each clickable area reports a ViewName plus the row's current
 * layout position to the single OnItemClickListener, except the planner card, which opens
 * PlannerDetailActivity directly. showPlanner is read both when holders are created and when they
 * are bound, so setShowPlanner has to be called before the list is first laid out.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseParseBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.mine.adapter.GridImageShowAdapter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration2;

import java.util.Arrays;
import java.util.List;

public class HouseParseAdapter extends RecyclerView.Adapter<HouseParseAdapter.MyViewHolder> {

    private Context mContext;
    private List<HouseParseBean.ParseListBean> list;
    /**
     * Both like icons are loaded once in the constructor and shared by every row.
     */
    private Drawable likeCheck;
    private Drawable likeUnCheck;
    private Boolean showPlanner = false;                // 是否显示规划师信息，默认不显示
    private Boolean houseClickable = true;               // 楼盘信息是否可以跳转

    public HouseParseAdapter(Context context, List<HouseParseBean.ParseListBean> list) {
        this.mContext = context;
        this.list = list;
        this.likeCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like_check);
        this.likeUnCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like);
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        ItemHouseParseBinding binding = ItemHouseParseBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);

        MyViewHolder myHolder = new MyViewHolder(binding);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        HouseParseBean.ParseListBean bean = list.get(position);

        String[] photos = bean.getImages();
        // Images win over video, so a post with both shows only the grid; with neither, both areas
        // are hidden so a recycled row drops its old media.
        if (photos.length > 0) {
            // 图片以网格形式的RecyclerView展示
            List<String> imgList = Arrays.asList(photos);

            // A new grid adapter is built on every bind from the row's image URLs; Arrays.asList
            // wraps the array without copying it.
            GridImageShowAdapter showAdapter = new GridImageShowAdapter(mContext, imgList, 80);
            viewHolder.mRecyclerView.setAdapter(showAdapter);
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.rlVideo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bean.getVideo())) {
            // Glide decodes a still bitmap from the video URI to serve as the cover.
            Glide.with(App.getContext())
                    .asBitmap()
                    .load(Uri.parse(bean.getVideo()))
                    .into(viewHolder.ivVideoCover);

            viewHolder.mRecyclerView.setVisibility(View.GONE);
            viewHolder.rlVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRecyclerView.setVisibility(View.GONE);
            viewHolder.rlVideo.setVisibility(View.GONE);
        }

        viewHolder.tvTitle.setText(bean.getHouses_name());

        if (bean.getHouses_info() != null) {
            HouseBean houseBean = bean.getHouses_info();
            if (!TextUtils.isEmpty(houseBean.getAverage_price())) {
                // A fixed suffix is appended to the average price; an empty price clears the label
                // instead.
                viewHolder.tvPrice.setText(houseBean.getAverage_price() + "起");
            } else {
                viewHolder.tvPrice.setText("");
            }
            // District reads as area-business, so area A and business B give "A-B"; with no
            // business only the area shows, and with no area the label is blank even if business
            // is set.
            if (!TextUtils.isEmpty(houseBean.getArea()) && !TextUtils.isEmpty(houseBean.getBusiness())) {
                viewHolder.tvCity.setText(houseBean.getArea() + "-" + houseBean.getBusiness());
            } else if (!TextUtils.isEmpty(houseBean.getArea())) {
                viewHolder.tvCity.setText(houseBean.getArea());
            } else {
                viewHolder.tvCity.setText("");
            }
        } else {
            viewHolder.tvPrice.setText("");
            viewHolder.tvCity.setText("");
        }

        viewHolder.tvContent.setText(bean.getContent());
        viewHolder.tvBrowseNum.setText(bean.getView_count());
        viewHolder.tvCommentNum.setText(bean.getComment_count());
        viewHolder.tvLikeNum.setText(bean.getLike_count());
        // A post counts as liked only when is_like is exactly "1".
        if (TextUtils.equals("1", bean.getIs_like())) {
            viewHolder.ivLike.setImageDrawable(likeCheck);
        } else {
            viewHolder.ivLike.setImageDrawable(likeUnCheck);
        }

        // 设置点击事件
        if (mOnItemClickListener != null) {
            // Title taps report HOUSE only while houseClickable stays true; after
            // setHouseUnClickable, newly bound titles get no handler here.
            if (houseClickable) {
                viewHolder.tvTitle.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(ViewName.HOUSE, mPosition);
                });
            }

            // A liked row has its handler removed explicitly, because a recycled holder may still
            // carry one from an unliked row; LIKE is therefore reported only for unliked posts.
            if (!"1".equals(bean.getIs_like())) {
                viewHolder.llLike.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(ViewName.LIKE, mPosition);
                });
            } else {
                viewHolder.llLike.setOnClickListener(null);
            }

            if (showPlanner) {
                viewHolder.tvAppoint.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(ViewName.APPOINTMENT, mPosition);
                });
            }

            // The play button reports through onVideoClick only for posts that have a video URL.
            if (!TextUtils.isEmpty(bean.getVideo())) {
                viewHolder.ivVideoPlay.setOnClickListener(v -> {
                    int mPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onVideoClick(v, mPosition);
                });
            }
        }
        // Unlike the handlers above, the row tap is always attached and checks the listener at
        // click time, so a listener set after binding still receives DETAIL.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(ViewName.DETAIL, mPosition);
            }
        });

        // Planner views exist only on holders created with showPlanner on; the card's tap opens
        // the planner page only when the planner id is non-empty.
        if (showPlanner) {
            PlannerBean plannerBean = bean.getPlanner();

            GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), viewHolder.ivPlannerPortrait);
            viewHolder.tvPlannerName.setText(plannerBean.getName());

            if (!TextUtils.isEmpty(plannerBean.getSchool())) {
                viewHolder.tvPlannerAcademy.setText(plannerBean.getSchool());
            } else {
                viewHolder.tvPlannerAcademy.setText("");
            }

            viewHolder.tvPlannerScore.setText(plannerBean.getScore());
            viewHolder.tvPlannerServeNum.setText(plannerBean.getServe_num());

            viewHolder.clPlanner.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(plannerBean.getPlanner_id())) {
                    Intent intent = new Intent(mContext, PlannerDetailActivity.class);
                    intent.putExtra("planner_id", plannerBean.getPlanner_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * One-way switch; it must run before holders are created, since the holder constructor decides
     * whether to fetch and show the planner views.
     */
    public void setShowPlanner() {
        showPlanner = true;
    }

    /**
     * One-way switch read at bind time; rows bound before the call keep any title handler they
     * already have.
     */
    public void setHouseUnClickable() {
        houseClickable = false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvCity;
        TextView tvBrowseNum;
        TextView tvCommentNum;
        TextView tvLikeNum;
        TextView tvContent;
        RecyclerView mRecyclerView;

        RelativeLayout rlVideo;
        ImageView ivVideoCover;
        ImageView ivVideoPlay;

        ImageView ivLike;
        LinearLayout llLike;

        // 规划师
        ConstraintLayout clPlanner;
        ImageView ivPlannerPortrait;
        TextView tvPlannerName, tvPlannerAcademy, tvPlannerScore, tvPlannerServeNum;
        TextView tvAppoint;

        public MyViewHolder(ItemHouseParseBinding binding) {
            super(binding.getRoot());
            tvTitle = binding.tvItemHouseParseTitle;
            tvPrice = binding.tvItemHousePrice;
            tvCity = binding.tvItemHouseCity;
            tvBrowseNum = binding.tvItemParseBrowseNum;
            tvCommentNum = binding.tvItemParseCommentNum;
            tvLikeNum = binding.tvItemParseLikeNum;
            tvContent = binding.tvItemHouseParseContent;
            mRecyclerView = binding.rvItemHouseParseImages;

            rlVideo = binding.rlVideo;
            ivVideoCover = binding.ivVideoCover;
            ivVideoPlay = binding.ivVideoPlay;

            ivLike = binding.ivItemParseLike;
            llLike = binding.llItemParseLike;

            // Three columns with spacing 10 go to the grid decoration; it is added once per holder
            // here, so rebinding never stacks extra decorations.
            int spanNum = 3;                                    // 每行个数
            int horizontalSize = 10;                             // 间距
            mRecyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), spanNum, RecyclerView.VERTICAL, false));

            // 参数：每行图片个数, 间距
            mRecyclerView.addItemDecoration(new MyGridItemDecoration2(spanNum, horizontalSize));

            // Reads the adapter's showPlanner during construction, so only holders created after
            // setShowPlanner show the card and cache its views.
            if (showPlanner) {
                clPlanner = binding.includePlanner.clPlannerItem;
                clPlanner.setVisibility(View.VISIBLE);
                ivPlannerPortrait = binding.includePlanner.ivPlannerPortrait;
                tvPlannerName = binding.includePlanner.tvPlannerName;
                tvPlannerAcademy = binding.includePlanner.tvPlannerAcademy;
                tvPlannerScore = binding.includePlanner.tvPlannerScore;
                tvPlannerServeNum = binding.includePlanner.tvPlannerServeNum;
                tvAppoint = binding.includePlanner.tvItemPlannerAppointment;
            }
        }
    }

    public enum ViewName {HOUSE, LIKE, APPOINTMENT, MODIFY, DETAIL}

    /**
     * Receives every tap the rows report except the planner card: onItemClick carries which area
     * was tapped, and onVideoClick the play button view.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewName viewName, int position);

        void onVideoClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
