/*
 * Lists license entries, one row per HousesInfoBean.LicensesBean, filling three text fields from
 * item_license_text. onBindViewHolder passes each field through correctionText, which replaces a
 * null or empty value with the fine_no_data string. That string is resolved once in the
 * constructor.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.bean.HousesInfoBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class LicenseAdapter extends RecyclerView.Adapter<LicenseAdapter.MyViewHolder> {
    private List<HousesInfoBean.LicensesBean> list;
    private String defaultStr;

    public LicenseAdapter(List<HousesInfoBean.LicensesBean> list) {
        this.list = list;
        // The fallback text is read once here, so every row shares it and no resources are looked
        // up per bind.
        this.defaultStr = CommonUtil.getString(R.string.fine_no_data);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // inflate itemView
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_license_text, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {

        // get list bean at corresponding position
        HousesInfoBean.LicensesBean item = list.get(position);

        viewHolder.tvName.setText(correctionText(item.getLicense()));
        viewHolder.tvHouse.setText(correctionText(item.getBuild()));
        viewHolder.tvDate.setText(correctionText(item.getDate()));
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so both give defaultStr. A whitespace-only
     * string is not empty and is shown as is.
     */
    private String correctionText(String str){
        if(TextUtils.isEmpty(str)){
            return defaultStr;
        }else {
            return str;
        }
    }

    /**
     * A null list reports zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        // the count of list data
        return list != null ? list.size() : 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvHouse;
        TextView tvDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_license_name);
            tvHouse = itemView.findViewById(R.id.tv_item_license_house);
            tvDate = itemView.findViewById(R.id.tv_item_license_date);
        }
    }
}
