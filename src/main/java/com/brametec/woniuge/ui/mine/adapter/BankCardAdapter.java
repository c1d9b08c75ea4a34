/*
 * Binds a list of bank cards into RecyclerView rows. Each row shows the card type icon loaded
 * through GlideManager, the card type title and a masked card number. The constructor keeps the
 * caller's list reference rather than a copy, so later edits to that list appear only after the
 * caller notifies the adapter.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemBankCardBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.MyViewHolder> {
    private List<BankCardBean> list;

    public BankCardAdapter(List<BankCardBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemBankCardBinding itemView = ItemBankCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // The index comes from RecyclerView and lies in 0..getItemCount()-1, so rows are only
        // bound while the list is non-null.
        BankCardBean bean = list.get(i);
        GlideManager.loadImageByUrl(App.getContext(),bean.getCard_type_icon(),viewHolder.ivLogo);
        viewHolder.tvTitle.setText(bean.getCard_type_title());
        // The card number needs at least four characters. The mask keeps everything from length-4
        // onward, so "6222021234567890" is shown as "**** **** **** 7890".
        String number = bean.getCard_number();
        // Only the last four digits are shown
        viewHolder.tvNumber.setText("**** **** **** " + number.substring(number.length() - 4));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Looks up the bound layout's views once per holder, so each bind only sets values on them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvType;
        TextView tvNumber;
        public MyViewHolder(@NonNull ItemBankCardBinding itemView) {
            super(itemView.getRoot());
            ivLogo = itemView.ivItemBankCardLogo;
            tvTitle = itemView.tvItemBankCardTitle;
            tvType = itemView.tvItemBankCardType;
            tvNumber = itemView.tvItemBankCardNumber;

        }

    }
}
