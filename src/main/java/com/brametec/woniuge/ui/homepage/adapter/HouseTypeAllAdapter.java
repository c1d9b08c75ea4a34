/*
 * Binds every floor-plan entry into a card with an image, VR badge, room layout title, optional
 * tag, area, orientation and one price row. Prices are chosen by precedence, and the card toggles
 * between a total-price row and a unit-price row. Item clicks are forwarded to an optional
 * listener with the holder's current layout position.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseTypeAllBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.utils.MyTextUtils;

import java.util.List;

public class HouseTypeAllAdapter extends RecyclerView.Adapter<HouseTypeAllAdapter.MyViewHolder> {

    private List<HouseTypeBean> list; //全部户型列表bean

    public HouseTypeAllAdapter(List<HouseTypeBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemHouseTypeAllBinding binding = ItemHouseTypeAllBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        // getItemCount reports zero for a null list, so this lookup only runs with a non-null
        // list.
        HouseTypeBean houseTypeBean = list.get(position);
        //展示房间图片
        GlideManager.loadHouseImageByUrl(App.getContext(), houseTypeBean.getThumb(), viewHolder.ivImg);
        //是否有vr动画展示
        if ("1".equals(houseTypeBean.getHas_vr())) {
            // Only has_vr "1" shows the animated VR badge; any other value hides it.
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.ivVr);
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        //展示房间标题
        String title = houseTypeBean.getS()
                + "室" + houseTypeBean.getT()
                + "厅" + houseTypeBean.getW() + "卫";
        // For example, s=2, t=1, w=1 gives the title "2室1厅1卫".
        viewHolder.tvTitle.setText(title);
        //是否展示标签
        if (!TextUtils.isEmpty(houseTypeBean.getType())) {
            // The tag is hidden when the type is null or empty, so recycled holders do not show an
            // old tag.
            viewHolder.tvHouseType.setText(houseTypeBean.getType());
            viewHolder.tvHouseType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvHouseType.setVisibility(View.GONE);
        }
        //展示面积
        if (MyTextUtils.isNotEmpty(houseTypeBean.getAcreage())) {
            // For example, acreage "89" shows as "89㎡"; otherwise the text is cleared.
            viewHolder.tvArea.setText(houseTypeBean.getAcreage()+"㎡");
        } else {
            viewHolder.tvArea.setText("");
        }
        //展示朝向
        if (MyTextUtils.isNotEmpty(houseTypeBean.getFaces())) {
            viewHolder.tvFace.setText(houseTypeBean.getFaces());
        } else {
            viewHolder.tvFace.setText("");
        }

        //判断那个价格存在
        viewHolder.llPrice.setVisibility(View.GONE);
        // llPrice is hidden just before this, and only the unit-price branch shows it and hides
        // llTotalPrice. For example, min_price "200" shows the prefix string followed by "200" in
        // the total row.
        if (!TextUtils.isEmpty(houseTypeBean.getMin_price())){ //优先展示价格区间
            viewHolder.tvTotalPrice.setText(viewHolder.itemView.getContext().getString(R.string.str_min_price_prefix)
                    + houseTypeBean.getMin_price()); //区间的显示前缀
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(houseTypeBean.getTotal_price())){ //优先展示总价
            viewHolder.tvTotalPrice.setText(houseTypeBean.getTotal_price());
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(houseTypeBean.getPrice())){
            // Used only when min_price and total_price are both null or empty.
            viewHolder.tvPrice.setText(houseTypeBean.getPrice());
            viewHolder.llPrice.setVisibility(View.VISIBLE);
            viewHolder.llTotalPrice.setVisibility(View.GONE);
        }else{
            // When all three prices are missing, the total row shows a placeholder string instead
            // of staying blank.
            viewHolder.tvTotalPrice.setText(R.string.str_undetermined);
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
        }

        //点击事件
        if (mOnItemClickListener != null) {
            // The position is read when the click happens, so it matches the item's current place
            // in the layout.
            viewHolder.itemView.setOnClickListener(v -> {
                //获取当前在数据源中的position
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, mPosition);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    //ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg, ivVr;
        TextView tvTitle, tvHouseType, tvArea, tvFace;
        LinearLayout llPrice;
        TextView tvPrice;
        LinearLayout llTotalPrice;
        TextView tvTotalPrice;

        public MyViewHolder(ItemHouseTypeAllBinding binding) {
            super(binding.getRoot());
            ivImg = binding.ivItemHouseTypeAllImg;
            ivVr =  binding.ivAnimationVr;
            tvTitle = binding.tvItemHouseTypeAllType;
            tvHouseType = binding.tvItemHouseTypeAllStatus;
            tvArea = binding.tvItemHouseTypeAllArea;
            tvFace = binding.tvItemHouseTypeAllFace;
            llPrice = binding.llItemHouseTypeAllPrice;
            tvPrice = binding.tvItemHouseTypeAllPrice;
            llTotalPrice = binding.llItemHouseTypeAllTotalPrice;
            tvTotalPrice = binding.tvItemHouseTypeAllTotalPrice;
        }
    }

    //item点击事件
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Takes effect for items bound after this call, since the listener is checked during
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
