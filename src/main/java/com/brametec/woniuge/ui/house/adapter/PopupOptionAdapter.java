/*
 * Shows one chosen list of option titles as popup rows and highlights one selected row. Each
 * constructor stores the lists it gets, and setTag picks one of them as the row source.
 * onBindViewHolder and getItemCount both switch on that choice, so the lists and the tag must
 * agree. A click reports the row's position to the listener, moves the highlight there and rebinds
 * every row; reset moves the highlight back to the first row.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class PopupOptionAdapter extends RecyclerView.Adapter<PopupOptionAdapter.MyViewHolder> {

    /**
     * Only the lists passed to the constructor that was used are non-null; the others stay null
     * for the adapter's life.
     */
    private List<BusinessBean.BusinessListBean> businessList;
    private List<BusinessBean.SubwayListBean> subwayList;
    private List<PriceBean.AveragePriceListBean> priceList;
    private List<PriceBean.TotalPriceListBean> totalList;
    private List<BusinessBean.LoopListBean> loopList;

    /**
     * Selects which list backs the rows: 1 business, 2 subway, 3 average price, 4 total price, 5
     * loop. It stays 1 if every list is null, and getItemCount then returns 0.
     */
    private int tag = 1;
    /**
     * Index of the highlighted row; it starts at the first row.
     */
    private int mPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public PopupOptionAdapter(List<PriceBean.AveragePriceListBean> priceList
            , List<PriceBean.TotalPriceListBean> totalList) {
        this.priceList = priceList;
        this.totalList = totalList;
        setTag();
    }

    public PopupOptionAdapter(List<BusinessBean.BusinessListBean> businessList
            , List<BusinessBean.SubwayListBean> subwayList
            , List<BusinessBean.LoopListBean> loopList) {

        this.businessList = businessList;
        this.subwayList = subwayList;
        this.loopList = loopList;
        setTag();
    }

    /**
     * Later checks override earlier ones, so the last non-null list in this order wins. With both
     * price lists non-null the tag ends at 4, so total prices are shown. The business constructor
     * with a loop list ends at 5, even if the business and subway lists are also given.
     */
    private void setTag() {
        if (null != businessList) {
            tag = 1;
        }
        if (null != subwayList) {
            tag = 2;
        }
        if (null != loopList) {
            tag = 5;
        }
        if (null != priceList) {
            tag = 3;
        }
        if (null != totalList) {
            tag = 4;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_area, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Stays empty only for a tag outside 1 to 5, which setTag never produces.
        String content = "";
        switch (tag) {
            case 1:
                content = businessList.get(position).getTitle();
                break;
            case 2:
                content = subwayList.get(position).getTitle();
                break;
            case 3:
                content = priceList.get(position).getTitle();
                break;
            case 4:
                content = totalList.get(position).getTitle();
                break;
            case 5:
                content = loopList.get(position).getTitle();
                break;
        }
        holder.text.setText(content);
        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // before.
        if (mPosition == position) {
            holder.text.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        } else {
            holder.text.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Attached only when a listener was set before this bind; rows bound earlier get it
            // only when they are rebound.
            holder.itemView.setOnClickListener(v -> {
                // The layout position is read at click time rather than captured from position,
                // which can be out of date after rows move.
                int pos = holder.getLayoutPosition();
                // The listener runs before mPosition changes, so during the callback the adapter
                // still holds the previous selection.
                mOnItemClickListener.onItemClick(v, pos);
                mPosition = pos;
                // Rebinds all rows so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // A null list gives zero rows, so onBindViewHolder is never asked to read it.
        switch (tag) {
            case 1:
                if (null != businessList) {
                    size = businessList.size();
                }
                break;
            case 2:
                if (null != subwayList) {
                    size = subwayList.size();
                }
                break;
            case 3:
                if (null != priceList) {
                    size = priceList.size();
                }
                break;
            case 4:
                if (null != totalList) {
                    size = totalList.size();
                }
                break;
            case 5:
                if(null!=loopList){
                    size=loopList.size();
                }
                break;
        }
        return size;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_popup_item);
        }
    }

    public void setOnItemClickListener(PopupOptionAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Puts the highlight back on row 0 and redraws all rows without calling the listener.
     */
    public void reset() {
        mPosition = 0;
        notifyDataSetChanged();
    }
}
