/*
 * Binds floor-plan entries into horizontally padded cards from one of two sources: the house type
 * list when it is non-null, otherwise the brothers list. Each bind copies the same fields out of
 * whichever bean applies and then fills the card identically. The card shows a VR badge, image,
 * room layout, area, orientation and one chosen price. Item clicks are forwarded to an optional
 * listener, which must be set before items bind.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseDetailTypeBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeDetailBean;
import com.brametec.woniuge.utils.DensityUtil;

import java.util.List;

public class HouseTypeAdapter extends RecyclerView.Adapter<HouseTypeAdapter.MyViewHolder> {

    private List<HouseTypeBean> list; //户型列表页面用的list
    private List<HouseTypeDetailBean.BrothersBean> brothersList; //户型详情用的list

    /**
     * Pass a non-null house type list for list mode; passing null switches to brothersBeans, which
     * then must be non-null, or getItemCount throws.
     */
    public HouseTypeAdapter(List<HouseTypeBean> houseTypeBeans, List<HouseTypeDetailBean.BrothersBean> brothersBeans) {
        this.list = houseTypeBeans;
        this.brothersList = brothersBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemHouseDetailTypeBinding binding = ItemHouseDetailTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        // Padding is reset first because recycled holders may carry edge padding. The first item
        // gets 10dp on the left and the last gets 20dp on the right, so a single item gets only
        // the left padding.
        viewHolder.itemView.setPadding(0, 0, 0, 0);
        if (position == 0) {
            viewHolder.itemView.setPadding(DensityUtil.dip2px(10), 0, 0, 0);
        }
        if (position > 0 && getItemCount() - 1 == position) {
            viewHolder.itemView.setPadding(0, 0, DensityUtil.dip2px(20), 0);
        }
        String url, type;
        String area;
        String face;
        String minPrice;
        String price, totalPrice;
        String has_vr;
        if (list != null) {
            HouseTypeBean houseTypeBean = list.get(position);
            url = houseTypeBean.getThumb();
            // For example, s=3, t=2, w=1 gives "3室2厅1卫".
            type = houseTypeBean.getS() + "室" + houseTypeBean.getT() + "厅" + houseTypeBean.getW() + "卫";
            area = houseTypeBean.getAcreage();
            face = houseTypeBean.getFaces();
            minPrice = houseTypeBean.getMin_price();
            price = houseTypeBean.getPrice();
            totalPrice = houseTypeBean.getTotal_price();
            has_vr = houseTypeBean.getHas_vr();
        } else {
            HouseTypeDetailBean.BrothersBean brothersBean = brothersList.get(position);
            url = brothersBean.getThumb();
            type = brothersBean.getS() + "室" + brothersBean.getT() + "厅" + brothersBean.getW() + "卫";
            face = brothersBean.getFaces();
            area = brothersBean.getAcreage();
            minPrice = brothersBean.getMin_price();
            price = brothersBean.getPrice();
            totalPrice = brothersBean.getTotal_price();
            has_vr = brothersBean.getHas_vr();
        }
        //获取是否含有vr视频
        if ("1".equals(has_vr)) {
            // Only has_vr "1" shows the animated badge; any other value or null hides it.
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.imgVR);
            viewHolder.imgVR.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgVR.setVisibility(View.GONE);
        }
        //加载图片
        GlideManager.loadHouseImageByUrl(App.getContext(), url, viewHolder.img);
        viewHolder.tvType.setText(type);
        // Area is shown only when non-empty, and the ㎡ unit is added after it; otherwise it is cleared.
        if (!TextUtils.isEmpty(area)) {
            viewHolder.tvArea.setText(area + "㎡");
        } else {
            viewHolder.tvArea.setText("");
        }
        // Empty values are cleared rather than skipped so a recycled holder never keeps stale
        // text.
        if (!TextUtils.isEmpty(face)) {
            viewHolder.tvFace.setText(face);
        } else {
            viewHolder.tvFace.setText("");
        }
        //依次选最低价、总价、单价
        if (!TextUtils.isEmpty(minPrice)) {
            // For example, with minPrice empty, totalPrice "300" and price "20000", the card shows
            // "300".
            viewHolder.tvTotalPrice.setText(minPrice);
        } else if (!TextUtils.isEmpty(totalPrice)) {
            viewHolder.tvTotalPrice.setText(totalPrice);
        } else if (!TextUtils.isEmpty(price)) {
            viewHolder.tvTotalPrice.setText(price);
        } else {
            // Shown when all three price values are null or empty.
            viewHolder.tvTotalPrice.setText(R.string.no_price);
        }
        //item点击事件
        if (mOnItemClickListener != null) {
            // The position is read at click time instead of being captured at bind, so it reflects
            // any moves since then. A listener set after binding reaches only items bound later.
            viewHolder.itemView.setOnClickListener(v -> {
                //获取当前在数据源中的position
                int position1 = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, position1);
            });
        }
    }

    @Override
    public int getItemCount() {
        // brothersList is used only when list is null.
        return null == list ? brothersList.size() : list.size();
    }

    //ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgVR;
        ImageView img;
        TextView tvType;
        TextView tvArea, tvFace;
        TextView tvTotalPrice;

        MyViewHolder(ItemHouseDetailTypeBinding binding) {
            super(binding.getRoot());
            imgVR = binding.ivAnimationVr;
            img = binding.ivItemHouseType;
            tvType = binding.tvItemHouseType;
            tvArea = binding.tvItemHouseTypeArea;
            tvFace = binding.tvItemHouseTypeFace;
            tvTotalPrice = binding.tvItemHouseTypeTotalPrice;
        }
    }

    //item点击事件
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Call this before the adapter binds, because onBindViewHolder attaches click handlers only
     * when a listener is present.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
