/*
 * Renders one client's record timeline. Each row gets a status label pair from setStatus, a date,
 * an optional memo and a nested list of houses shown by ClientInfoRecordHouseAdapter. Tapping a
 * house title that has a non-empty id starts HouseDetailActivity from the constructor's context,
 * with the id under the "house_id" extra. Each nested RecyclerView gets its layout manager and
 * divider once, when its holder is created, but gets a new house adapter on every bind.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.databinding.ItemClientInfoRecordBinding;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.mine.bean.RecordBean;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoRecordAdapter extends RecyclerView.Adapter<ClientInfoRecordAdapter.MyViewHolder> {
    private List<RecordBean> list;
    private Context mContext;

    public ClientInfoRecordAdapter(Context context, List<RecordBean> list) {
        this.mContext = context;
        this.list = list;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemClientInfoRecordBinding itemView = ItemClientInfoRecordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // The title line view is hidden on the last row and shown on every other row. Both
        // branches are needed because a recycled holder keeps the visibility left by its previous
        // row.
        if (i == getItemCount() - 1) {
            viewHolder.tvTitleLine.setVisibility(View.GONE);
        } else {
            viewHolder.tvTitleLine.setVisibility(View.VISIBLE);
        }
        RecordBean bean = list.get(i);
        setStatus(bean.getStatus(),bean.getDisabled(),viewHolder.tvTitleLogo,viewHolder.tvTitle);
        viewHolder.tvDate.setText(bean.getDate());

        // TextUtils.isEmpty treats both null and "" as empty. In that case the text is also
        // cleared, so a recycled row never shows an earlier row's memo.
        if (!TextUtils.isEmpty(bean.getMemo())) {
            viewHolder.tvNotes.setText(bean.getMemo());
            viewHolder.tvNotes.setVisibility(View.VISIBLE);

        } else {
            viewHolder.tvNotes.setText("");
            viewHolder.tvNotes.setVisibility(View.GONE);
        }

        if (bean.getHouses_list() != null && !bean.getHouses_list().isEmpty()) {
            // This is a shallow copy, so the click lambda indexes the same snapshot the nested
            // adapter displays, even if the bean's list changes later.
            List<RecordBean.HousesListBean> houseList = new ArrayList<>(bean.getHouses_list());
            ClientInfoRecordHouseAdapter houseAdapter = new ClientInfoRecordHouseAdapter(houseList);
            viewHolder.rvHouse.setAdapter(houseAdapter);
            // mPosition is the nested row's position. A house whose id is null or empty is
            // ignored, so tapping it does nothing.
            houseAdapter.setOnItemClickListener(mPosition -> {
                String houseId = houseList.get(mPosition).getHouses_id();
                if (!TextUtils.isEmpty(houseId)) {
                    Intent intent = new Intent(mContext,HouseDetailActivity.class);
                    intent.putExtra("house_id",houseId);
                    mContext.startActivity(intent);
                }
            });
            viewHolder.rvHouse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rvHouse.setVisibility(View.GONE);
        }


    }

    /**
     * When disabled is 1, the disabled label pair is used whatever the status. Otherwise "3", "2"
     * and "1" each pick their own pair, and "0" or any other value falls to the default pair. For
     * example, status "2" with disabled 0 gives the second pair, while status "3" with disabled 1
     * gives the disabled pair. When disabled is not 1, status must be non-null, because a switch
     * on a String dereferences it.
     */
    public void setStatus(String status,int disabled, TextView titleLogo, TextView title) {
        String t;
        String tl;

        if (1 == disabled){
            t = "取消信息";
            tl = "取消";
        }else {
            switch (status) {
                case "3":
                    t = "签约信息";
                    tl = "签约";
                    break;
                case "2":
                    t = "认购信息";
                    tl = "认购";
                    break;
                case "1":
                    t = "到访信息";
                    tl = "到访";
                    break;
                case "0":
                default:
                    t = "报名信息";
                    tl = "报名";
                    break;
            }
        }


        // The short label goes to the badge view and the long label to the title view.
        titleLogo.setText(tl);
        title.setText(t);

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Holds one timeline row's views, including the nested house list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleLogo;
        TextView tvTitleLine;
        TextView tvTitle;
        TextView tvDate;
        TextView tvNotes;
        RecyclerView rvHouse;

        public MyViewHolder(@NonNull ItemClientInfoRecordBinding itemView) {
            super(itemView.getRoot());
            tvTitleLogo = itemView.tvItemClintRecordTitleLogo;
            tvTitleLine = itemView.tvItemClintRecordTitleLine;
            tvTitle = itemView.tvItemClintRecordTitle;
            tvDate = itemView.tvItemClintRecordDate;
            tvNotes = itemView.tvItemClientRecordNotes;
            rvHouse = itemView.rvItemClientRecordHouse;
            // The layout manager and divider are set here, once per holder. If addItemDecoration
            // ran in onBindViewHolder, another divider would stack up on every rebind.
            rvHouse.setLayoutManager(new LinearLayoutManager(mContext));
            rvHouse.addItemDecoration(new MyItemDecoration());
        }

    }
}
