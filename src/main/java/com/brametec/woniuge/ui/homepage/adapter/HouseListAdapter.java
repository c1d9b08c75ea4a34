/*
 * Feeds a RecyclerView list of house listings in which some entries are ads and an optional footer
 * row follows the data. getItemViewType picks a row kind from the footer position or from each
 * HouseBean's is_ad and type flags, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same list index. setShowFooter, setArticle and
 * setOnItemClickListener only change fields read by later count, create or bind calls; the adapter
 * itself never calls a notify method after them, so callers refresh the list themselves.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseListBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.house.adapter.AdvertThreeViewHolder;
import com.brametec.woniuge.ui.house.adapter.AdvertViewHolder;
import com.brametec.woniuge.utils.AdClickUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

public class HouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ADVERT_ONE = 3;
    private static final int TYPE_ADVERT_THREE = 4;

    /**
     * Boxed flag defaulting to false; when true, getItemCount adds one row after the data and
     * getItemViewType treats that last position as the footer.
     */
    private Boolean showFooter = false;

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * caller notifies the adapter; positions index straight into it.
     */
    private List<HouseBean> list;
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created to affect them.
     */
    private boolean isArticle;

    public HouseListAdapter(Context context, List<HouseBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setArticle(boolean article) {
        isArticle = article;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Dispatches on the code from getItemViewType; any code not matched here, TYPE_NORMAL
        // included, gets the house row layout.
        if (TYPE_FOOTER == viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_house_list, viewGroup, false);
            FooterViewHolder footerHolder = new FooterViewHolder(view);
            return footerHolder;
        } else if (TYPE_ADVERT_ONE == viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_house, viewGroup, false);
            AdvertViewHolder advertHolder = new AdvertViewHolder(view);
            return advertHolder;
        } else if (TYPE_ADVERT_THREE == viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_image_three, viewGroup, false);
            AdvertThreeViewHolder advertHolder = new AdvertThreeViewHolder(view);
            return advertHolder;
        } else {
            ItemHouseListBinding binding = ItemHouseListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // In article mode the row root gets ConstraintLayout match-parent params in both
            // directions, replacing the params inflate derived from the parent.
            if (isArticle) {
                binding.getRoot().setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
            MyViewHolder myHolder = new MyViewHolder(binding);
            return myHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Rows are told apart by holder class rather than view type; each data branch reads list
        // at the same position, which holds because the footer is the only position past the
        // list's end.
        if (viewHolder instanceof MyViewHolder) {
            HouseBean bean = list.get(position);

            MyViewHolder mViewHolder = (MyViewHolder) viewHolder;

            GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb_small(), mViewHolder.ivCover);

            // Has_vr must be exactly the string "1"; any other value, null included, hides the
            // badge, and the explicit GONE undoes a VISIBLE left on a recycled row.
            if ("1".equals(bean.getHas_vr())) {
                GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, mViewHolder.ivVR);
                mViewHolder.ivVR.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.ivVR.setVisibility(View.GONE);
            }

            // The discount shows only when is_coupon is "1" and coupon text exists; text starting
            // with the fixed prefix loses its first eight characters, the length of that prefix,
            // so only the offer itself is shown.
            if ("1".equals(bean.getIs_coupon()) && !TextUtils.isEmpty(bean.getCoupon_price())) {
                if (bean.getCoupon_price().startsWith("蜗牛哥专属特惠：")) {
                    mViewHolder.tvDiscount.setText(bean.getCoupon_price().substring(8));
                } else {
                    mViewHolder.tvDiscount.setText(bean.getCoupon_price());
                }

                mViewHolder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tvDiscount.setVisibility(View.GONE);
            }

            mViewHolder.tvTitle.setText(bean.getTitle());
            // A missing status object or empty title clears the label so a recycled row keeps no
            // stale status.
            if (bean.getSale_status() != null && !TextUtils.isEmpty(bean.getSale_status().getTitle())) {
                mViewHolder.tvStatus.setText(bean.getSale_status().getTitle());
            } else {
                mViewHolder.tvStatus.setText("");
            }

            // Price falls back in order min, average, total; a bean with empty min and average
            // "12000" shows "12000", and one with all three empty shows the no_price string.
            if (!TextUtils.isEmpty(bean.getMin_price())) {
                mViewHolder.tvPrice.setText(bean.getMin_price());
            } else if (!TextUtils.isEmpty(bean.getAverage_price())) {
                mViewHolder.tvPrice.setText(bean.getAverage_price());
            } else if (!TextUtils.isEmpty(bean.getTotal_price())) {
                mViewHolder.tvPrice.setText(bean.getTotal_price());
            } else {
                mViewHolder.tvPrice.setText(R.string.no_price);
            }
            mViewHolder.tvArea.setText(bean.getAcreage_scope());
            // Blank address is written as "" rather than skipped, for the same recycling reason as
            // the status.
            if (!TextUtils.isEmpty(bean.getAddress())) {
                mViewHolder.tvAddress.setText(bean.getAddress());
            } else {
                mViewHolder.tvAddress.setText("");
            }
            mViewHolder.tvType.setText(bean.getType());
            configFeatureTag(bean.getFeature(), mViewHolder);

            // The handler is attached only if a listener was set before binding; getLayoutPosition
            // is read at click time, so the reported index follows later moves instead of the
            // position bound here.
            if (mOnItemClickListener != null) {
                mViewHolder.itemView.setOnClickListener(v -> {
                    int mPosition = mViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, mPosition);
                });
            }
        } else if (viewHolder instanceof FooterViewHolder) {
            Logger.i("footer is show");
        } else if (viewHolder instanceof AdvertViewHolder) {
            // Single-image ad: an empty image URL clears the picture so a recycled holder does not
            // keep another ad's image.
            HouseBean bean = list.get(position);
            AdvertViewHolder advertViewHolder = ((AdvertViewHolder) viewHolder);
            if (!TextUtils.isEmpty(bean.getImage())) {
                GlideManager.loadImageByUrl(App.getContext(), bean.getImage(), advertViewHolder.ivAdvert);
            } else {
                advertViewHolder.ivAdvert.setImageDrawable(null);
            }
            // Appends a fixed ad label to the description; a null description yields the text
            // "null" before the label.
            advertViewHolder.adHouseName.setText(bean.getDescription() + " 广告");

            // The handler captures this bean rather than the position, so the click always reports
            // the ad bound here.
            advertViewHolder.itemView.setOnClickListener(v -> {
                AdClickUtil.onHouseAdClick(mContext, bean);
            });
        } else if (viewHolder instanceof AdvertThreeViewHolder) {
            AdvertThreeViewHolder threeViewHolder = (AdvertThreeViewHolder) viewHolder;
            HouseBean bean = list.get(position);
            threeViewHolder.adTitle.setText(bean.getTitle());
            // Fills up to three image slots in list order and clears any slot without a URL; with
            // two URLs, slots one and two load and slot three is cleared.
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

            threeViewHolder.itemView.setOnClickListener(v -> {
                AdClickUtil.onHouseAdClick(mContext, bean);
            });
        }
    }

    /**
     * Shows at most two feature tags: null or empty hides both, one entry shows only the first,
     * and two or more show entries 0 and 1, so three features display the first two.
     */
    private void configFeatureTag(List<String> featureList, MyViewHolder viewHolder) {
        if (featureList == null || featureList.isEmpty()) {
            viewHolder.tvFeature01.setVisibility(View.GONE);
            viewHolder.tvFeature02.setVisibility(View.GONE);
        } else {
            if (featureList.size() >= 2) {
                viewHolder.tvFeature01.setText(featureList.get(0));
                viewHolder.tvFeature02.setText(featureList.get(1));
                viewHolder.tvFeature01.setVisibility(View.VISIBLE);
                viewHolder.tvFeature02.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvFeature01.setText(featureList.get(0));
                viewHolder.tvFeature01.setVisibility(View.VISIBLE);
                viewHolder.tvFeature02.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows even with the footer on, so no lone footer is
        // shown.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        if (showFooter) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs before any list access: with five beans and the footer on, the
        // count is six and position five returns TYPE_FOOTER without calling list.get(5).
        if (position == getItemCount() - 1 && showFooter) {
            return TYPE_FOOTER;
        } else {
            //"is_ad":"1","type":"1", 1=广告图片 2=三张图片以内的画廊样式
            if (TextUtils.equals(list.get(position).getIs_ad(), "1")) {
                // Any ad type other than "1" or "2", null included, falls back to the single-image
                // layout.
                if (TextUtils.equals(list.get(position).getType(), "1")) {
                    return TYPE_ADVERT_ONE;
                } else if (TextUtils.equals(list.get(position).getType(), "2")) {
                    return TYPE_ADVERT_THREE;
                } else {
                    return TYPE_ADVERT_ONE;
                }
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    public void setShowFooter(Boolean isShow) {
        showFooter = isShow;
    }

    /**
     * Caches the house row's views from the binding once per holder so each bind reuses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVR;
        ImageView ivCover;
        TextView tvDiscount;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvAddress;
        TextView tvArea;
        TextView tvType;
        TextView tvStatus;
        TextView tvFeature01;
        TextView tvFeature02;

        private MyViewHolder(ItemHouseListBinding binding) {
            super(binding.getRoot());
            ivVR = binding.ivAnimationVr;
            ivCover = binding.ivHouseCover;
            tvDiscount = binding.tvHouseDiscount;
            tvTitle = binding.tvHouseTitle;
            tvPrice = binding.tvHousePrice;
            tvAddress = binding.tvHouseAddress;
            tvArea = binding.tvHouseArea;
            tvType = binding.tvHouseType;
            tvStatus = binding.tvHouseStatus;
            tvFeature01 = binding.tvHouseTag01;
            tvFeature02 = binding.tvHouseTag02;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Single optional listener for house rows; ad rows handle their own taps through AdClickUtil.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
