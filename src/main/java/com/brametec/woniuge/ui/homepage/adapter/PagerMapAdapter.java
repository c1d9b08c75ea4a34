/*
 * Supplies ViewPager pages, one per MarkerHouseBean.HousesListBean, each inflated from
 * item_map_find_list. Each page shows a cover image, title, sale status, an area/business/acreage
 * line and a price. instantiateItem builds the page, adds it to the container and returns the same
 * View as the page key. For that reason isViewFromObject compares by identity, and destroyItem
 * casts the key back to View to remove it.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.MarkerHouseBean;

import java.util.List;

public class PagerMapAdapter extends PagerAdapter {
    private List<MarkerHouseBean.HousesListBean> list;

    public PagerMapAdapter(
            List<MarkerHouseBean.HousesListBean> list
    ) {
        this.list = list;

    }

    /**
     * 将当前视图添加到container中并返回当前视图，这个返回值可以是任意类型的，不一定是View
     *
     * @param container
     * @return
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with attachToRoot false and added to the container explicitly, just
        // before it is returned.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_map_find_list, container, false);
        // The ImageView corresponds to the Layout image
        ImageView ivCover = itemView.findViewById(R.id.img_house_cover);
        // The TextView corresponds to the Layout title name
        TextView tvTitle = itemView.findViewById(R.id.tv_house_title);
        // The TextView corresponds to the Layout special status
        TextView tvStatus = itemView.findViewById(R.id.tv_house_status);
        // The TextView corresponds to the Layout scope
        TextView tvDesc = itemView.findViewById(R.id.tv_house_desc);
        // The TextView corresponds to the Layout price
        TextView tvPrice = itemView.findViewById(R.id.tv_house_price);

        // The page position is stored as the view's tag, so other code holding the view can
        // recover which list entry it shows.
        itemView.setTag(position);

        MarkerHouseBean.HousesListBean bean = list.get(position);

        GlideManager.loadHouseImageLargeByUrl(App.getContext(), bean.getThumb(), ivCover);

        tvTitle.setText(bean.getTitle());
        tvStatus.setText(bean.getSale_status().getTitle());

        // The area and business are joined by "-" and followed by a tab and the acreage scope. For
        // example, "Chaoyang", "CBD" and "80-120" give "Chaoyang-CBD\t80-120".
        String desc = bean.getArea() + "-" + bean.getBusiness() + "\t" + bean.getAcreage_scope();
        tvDesc.setText(desc);

        // 均价优先，其次总价，都没有则显示暂无价格
        if (!TextUtils.isEmpty(bean.getAverage_price())) {
            tvPrice.setText(bean.getAverage_price());
        } else if (!TextUtils.isEmpty(bean.getTotal_price())) {
            tvPrice.setText(bean.getTotal_price());
        } else {
            // The no_price text is passed as a resource id, which the TextView resolves itself.
            tvPrice.setText(R.string.no_price);
        }

        /* Item Click */
        if (mOnPagerClickListener != null) {
            itemView.setOnClickListener(v -> {
                // The position captured here stays valid, because data changes cause every page to
                // be rebuilt through getItemPosition.
                mOnPagerClickListener.onPagerClick(v, position);
            });
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Returning POSITION_NONE for every page makes the pager destroy and re-instantiate all
        // live pages after notifyDataSetChanged. List changes therefore appear, at the cost of
        // re-inflating the visible pages.
        return POSITION_NONE;
    }

    /**
     * 页面数量
     *
     * @return
     */
    @Override
    public int getCount() {
        // A null list yields no pages.
        return list != null ? list.size() : 0;
    }

    /**
     * 判断view和object的对应性，官方建议这么写
     *
     * @param view
     * @param o
     * @return
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page View itself, so a reference comparison
        // is enough.
        return view == o;
    }

    /**
     * 摧毁当前项
     *
     * @param container ViewPager
     * @param position  position
     * @param object    当前项
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    /* region Custom Interface */
    // Click effect
    private PagerMapAdapter.OnPagerClickListener mOnPagerClickListener;

    /**
     * Only pages instantiated after this call get the click handler; pages that already exist need
     * to be rebuilt first.
     */
    public void setOnPagerClickListener(PagerMapAdapter.OnPagerClickListener onPagerClickListener) {
        this.mOnPagerClickListener = onPagerClickListener;
    }

    public interface OnPagerClickListener {
        void onPagerClick(View view, int position);
    }
    /* endregion */

}
