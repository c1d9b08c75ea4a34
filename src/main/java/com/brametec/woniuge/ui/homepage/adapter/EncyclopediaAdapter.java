/*
 * Feeds a RecyclerView list of wiki entries that mixes ordinary articles with ads. getItemViewType
 * reads each bean's ad flag and ad type to pick one of three row kinds, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills that holder from the same
 * list position. Article rows report taps through OnItemClickListener, which only reaches rows
 * bound after it is set. Ad rows pass their own bean to AdClickUtil instead. The list is held by
 * reference, so the caller's changes appear on the next bind.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemEncyclopediaBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
import com.brametec.woniuge.ui.house.adapter.AdvertThreeViewHolder;
import com.brametec.woniuge.ui.house.adapter.AdvertViewHolder;
import com.brametec.woniuge.utils.AdClickUtil;

import java.util.List;

public class EncyclopediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared with the caller rather than copied; it may be null, in which case getItemCount
     * reports no rows and nothing is bound.
     */
    private List<EncyclopediaItemBean.WikiListBean> list;

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder; only
     * their being distinct matters.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_ADVERT_ONE = 3;
    private static final int TYPE_ADVERT_THREE = 4;

    public EncyclopediaAdapter(Context context, List<EncyclopediaItemBean.WikiListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an is_ad of exactly "1" marks an ad; any other value, null included, gives an
        // article row, since TextUtils.equals treats null and "1" as different.
        if (TextUtils.equals(list.get(position).getIs_ad(), "1")) {
            if (TextUtils.equals(list.get(position).getType(), "1")) {
                return TYPE_ADVERT_ONE;
            } else if (TextUtils.equals(list.get(position).getType(), "2")) {
                return TYPE_ADVERT_THREE;
            }
            // An ad whose type is neither "1" nor "2", or is null, falls back to the single-image
            // layout; for example is_ad "1" with type "3" yields TYPE_ADVERT_ONE.
            return TYPE_ADVERT_ONE;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Each view type maps to one holder class, and onBindViewHolder tells them apart with
        // instanceof, so a new type needs a branch in both methods.
        if (TYPE_ADVERT_ONE == viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_house, viewGroup, false);
            return new AdvertViewHolder(itemView);
        } else if (TYPE_ADVERT_THREE == viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_image_three, viewGroup, false);
            return new AdvertThreeViewHolder(itemView);
        } else {
            ItemEncyclopediaBinding itemView = ItemEncyclopediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EncyclopediaItemBean.WikiListBean bean = list.get(position);
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            String url = bean.getThumb();
            // A thumb without "http" is treated as a relative path and prefixed with the image
            // host, so "a/b.jpg" becomes host plus "a/b.jpg"; a null thumb reaches Glide
            // unchanged.
            if (url != null && !url.contains("http")) {
                url = "https://img.property-portal.example/" + bean.getThumb();
            }
            GlideManager.loadImageByUrl(App.getContext(), url, myViewHolder.img);

            myViewHolder.title.setText(bean.getTitle());
            myViewHolder.date.setText(bean.getRefresh_date());

            // Rows are recycled, so both branches set visibility explicitly; otherwise a reused
            // holder could keep a previous row's source visible.
            if (!TextUtils.isEmpty(bean.getSource())) {
                myViewHolder.tvSouse.setText(bean.getSource());
                myViewHolder.tvSouse.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvSouse.setVisibility(View.GONE);
            }

            // A missing click count shows as zero readers instead of an empty label.
            if (!TextUtils.isEmpty(bean.getClicks())) {
                myViewHolder.tvClick.setText(bean.getClicks() + "人阅读");
            } else {
                myViewHolder.tvClick.setText("0人阅读");
            }


            // The listener is attached only if it was set before this row was bound; rows bound
            // earlier keep the click handler they already had.
            if (mOnItemClickListener != null) {
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, so it
                        // reflects the row's current place in the layout.
                        int mPosition = myViewHolder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(v, mPosition);
                    }
                });
            }
        } else if (viewHolder instanceof AdvertViewHolder) {
            AdvertViewHolder advertViewHolder = (AdvertViewHolder) viewHolder;
            // Clearing the drawable when there is no image keeps a recycled holder from showing a
            // previous ad's picture.
            if (!TextUtils.isEmpty(bean.getImage())) {
                GlideManager.loadImageByUrl(App.getContext(), bean.getImage(), advertViewHolder.ivAdvert);
            } else {
                advertViewHolder.ivAdvert.setImageDrawable(null);
            }
            advertViewHolder.adHouseName.setText(bean.getDescription() + " 广告");
            // The lambda captures this row's bean, so the tap reports the ad bound here, whether
            // or not an item listener is set.
            advertViewHolder.itemView.setOnClickListener(v -> AdClickUtil.onWikiAdClick(mContext, bean));
        } else if (viewHolder instanceof AdvertThreeViewHolder) {
            AdvertThreeViewHolder threeViewHolder = (AdvertThreeViewHolder) viewHolder;
            threeViewHolder.adTitle.setText(bean.getTitle());
            // At most the first three images are loaded. With fewer, the remaining image views are
            // cleared, and an extra fourth image is never shown.
            if (bean.getImages() != null && !bean.getImages().isEmpty()) {
                GlideManager.loadImageByUrl(App.getContext(), bean.getImages().get(0), threeViewHolder.ivAd01);
                if (bean.getImages().size() >= 2) {
                    GlideManager.loadImageByUrl(App.getContext(), bean.getImages().get(1), threeViewHolder.ivAd02);
                } else {
                    threeViewHolder.ivAd02.setImageDrawable(null);
                }
                if (bean.getImages().size() >= 3) {
                    GlideManager.loadImageByUrl(App.getContext(), bean.getImages().get(2), threeViewHolder.ivAd03);
                } else {
                    threeViewHolder.ivAd03.setImageDrawable(null);
                }
            } else {
                threeViewHolder.ivAd01.setImageDrawable(null);
                threeViewHolder.ivAd02.setImageDrawable(null);
                threeViewHolder.ivAd03.setImageDrawable(null);
            }
            threeViewHolder.adHouseName.setText(bean.getDescription() + " 广告");
            threeViewHolder.itemView.setOnClickListener(v -> AdClickUtil.onWikiAdClick(mContext, bean));
        }
    }

    @Override
    public int getItemCount() {//这个方法返回Item的个数
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the article row's views, taken from the generated binding once so that each bind skips
     * the lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title;
        TextView tvSouse;
        TextView date;
        TextView tvClick;

        public MyViewHolder(ItemEncyclopediaBinding itemView) {
            super(itemView.getRoot());
            img = itemView.ivEncyclopediaItem;
            title = itemView.tvEncyclopediaItemTitle;
            tvSouse = itemView.tvEncyclopediaItemSouse;
            date = itemView.tvEncyclopediaItemDate;
            tvClick = itemView.tvEncyclopediaItemClick;
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
