/*
 * Binds a list of HouseTypeBean entries to RecyclerView rows inflated through
 * ItemHouseTypeSimilarBinding, showing a thumbnail, an optional VR badge, a room-layout line, a
 * type label, a district line, a facing text, an area and one price. onCreateViewHolder wraps the
 * binding in a MyViewHolder that caches its views once, and onBindViewHolder reads the bean at the
 * position and sets every view. Empty fields fall back to placeholder strings or hidden views. The
 * click listener has to be set before rows are bound, because a row only gets a click handler when
 * mOnItemClickListener is non-null at bind time.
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
import com.brametec.woniuge.databinding.ItemHouseTypeSimilarBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MyTextUtils;

import java.util.List;

public class HouseTypeSimilarAdapter extends RecyclerView.Adapter<HouseTypeSimilarAdapter.MyViewHolder> {
    /**
     * Backing rows, held by reference. A null list gives zero rows in getItemCount, and changes
     * the caller makes show up only after a notify call.
     */
    private List<HouseTypeBean> list;

    public HouseTypeSimilarAdapter(List<HouseTypeBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // inflate itemView
        ItemHouseTypeSimilarBinding itemView = ItemHouseTypeSimilarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, int position) {
        // get house type list bean at corresponding position
        HouseTypeBean houseTypeBean = list.get(position);
        // The thumb URL is loaded with the application context rather than the row's context.
        GlideManager.loadHouseImageByUrl(App.getContext(), houseTypeBean.getThumb(), viewHolder.ivImg);

        // Only the exact string "1" shows the badge; null or any other value hides it. The else
        // branch must set GONE, because a recycled holder may still be VISIBLE from an earlier
        // row.
        if ("1".equals(houseTypeBean.getHas_vr())) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, viewHolder.ivVr);
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }

        // The three getters are joined with fixed unit characters. If they return "3", "2" and
        // "1", the text is "3室2厅1卫"; a null getter would show as "null" in that spot.
        String type = houseTypeBean.getS() + "室" + houseTypeBean.getT() + "厅" + houseTypeBean.getW() + "卫";
        viewHolder.tvType.setText(type);

        // An empty type hides the label instead of leaving a blank gap.
        if (!TextUtils.isEmpty(houseTypeBean.getType())) {
            viewHolder.tvHouseType.setText(houseTypeBean.getType());
            viewHolder.tvHouseType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvHouseType.setVisibility(View.GONE);
        }

        // Each half defaults to str_unknown on its own. For example, business "East" with empty
        // houses gives "East - " followed by the unknown text.
        String business = CommonUtil.getString(R.string.str_unknown);
        String house = CommonUtil.getString(R.string.str_unknown);

        if (!TextUtils.isEmpty(houseTypeBean.getBusiness())) {
            business = houseTypeBean.getBusiness();
        }

        if (!TextUtils.isEmpty(houseTypeBean.getHouses())) {
            house = houseTypeBean.getHouses();
        }
        viewHolder.tvDistrict.setText(business + " - " + house);

        if (!TextUtils.isEmpty(houseTypeBean.getFaces())) {
            viewHolder.tvFace.setText(houseTypeBean.getFaces());
        } else {
            // Setting "" is needed so a recycled row does not keep the previous row's facing text.
            viewHolder.tvFace.setText("");
        }


        if (MyTextUtils.isNotEmpty(houseTypeBean.getAcreage())) {
            // The square-metre sign is appended to the raw acreage string, so "89" shows as "89㎡".
            viewHolder.tvArea.setText(houseTypeBean.getAcreage() + "㎡");
        } else {
            viewHolder.tvArea.setText("");
        }

        // Prices are tried in a fixed order: min_price with a prefix, then total_price, then
        // price, and finally the undetermined text. Only the plain price uses llPrice; every other
        // case uses llTotalPrice. Each branch sets both layouts, so exactly one of them is visible
        // after a rebind.
        if (!TextUtils.isEmpty(houseTypeBean.getMin_price())) {
            viewHolder.tvTotalPrice.setText(CommonUtil.getString(R.string.str_min_price_prefix) + houseTypeBean.getMin_price());
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
            viewHolder.llPrice.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(houseTypeBean.getTotal_price())) {
            viewHolder.tvTotalPrice.setText(houseTypeBean.getTotal_price());
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
            viewHolder.llPrice.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(houseTypeBean.getPrice())) {
            viewHolder.tvPrice.setText(houseTypeBean.getPrice());
            viewHolder.llTotalPrice.setVisibility(View.GONE);
            viewHolder.llPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTotalPrice.setText(CommonUtil.getString(R.string.str_undetermined));
            viewHolder.llTotalPrice.setVisibility(View.VISIBLE);
            viewHolder.llPrice.setVisibility(View.GONE);
        }

        /* Item Click */
        if (mOnItemClickListener != null) {
            // The position is read at click time through getLayoutPosition rather than captured
            // from onBindViewHolder, so it reflects any moves since the bind.
            viewHolder.itemView.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, mPosition);
            });
        }
    }


    @Override
    public int getItemCount() {
        // the count of list data
        return list != null ? list.size() : 0;
    }


    /**
     * Holds the binding's views so that binding does no lookups; it is created once per recycled
     * row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivVr;
        TextView tvType;
        TextView tvHouseType;
        TextView tvDistrict;
        TextView tvFace;
        TextView tvArea;
        LinearLayout llPrice;
        TextView tvPrice;
        LinearLayout llTotalPrice;
        TextView tvTotalPrice;

        public MyViewHolder(ItemHouseTypeSimilarBinding itemView) {
            super(itemView.getRoot());
            ivImg = itemView.ivItemHouseTypeImg;
            ivVr = itemView.ivAnimationVr;
            tvType = itemView.tvItemHouseTypeType;
            tvHouseType = itemView.tvItemHouseTypeStatus;
            tvDistrict = itemView.tvItemHouseTypeDistrict;
            tvFace = itemView.tvItemHouseTypeFace;
            tvArea = itemView.tvItemHouseTypeArea;
            llPrice = itemView.llItemHouseTypePrice;
            tvPrice = itemView.tvItemHouseTypePrice;
            llTotalPrice = itemView.llItemHouseTypeTotalPrice;
            tvTotalPrice = itemView.tvItemHouseTypeTotalPrice;
        }
    }


    /* region Other Interface */
    // Click effect
    private HouseTypeSimilarAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Rows bound before this call keep no click handler until they are bound again.
     */
    public void setOnItemClickListener(HouseTypeSimilarAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /* endregion */

}
