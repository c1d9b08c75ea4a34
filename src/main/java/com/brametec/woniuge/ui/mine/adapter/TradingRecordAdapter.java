/*
 * Lists trading records with a title, a date and a signed, colored amount. One StringBuffer is
 * reused to build each amount and is emptied at the end of every bind, so each bind starts from an
 * empty buffer.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.StringUtil;

import java.util.List;

public class TradingRecordAdapter extends RecyclerView.Adapter<TradingRecordAdapter.MyViewHolder> {
    private List<TradingRecordBean.TransBean> list;
    /**
     * Scratch buffer for the money text, shared across binds and empty between them.
     */
    private StringBuffer sbMoney;

    public TradingRecordAdapter(List<TradingRecordBean.TransBean> list) {
        this.list = list;
        this.sbMoney = new StringBuffer();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trading_record, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        TradingRecordBean.TransBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvDate.setText(bean.getCreatedate());
        // Records with an empty mode show no amount.
        if (!TextUtils.isEmpty(bean.getMode())) {
            // Money is parsed as a whole number of fen and shown in yuan with the cents, e.g.
            // "1250" shows as 12.50. A non-numeric value throws.
            String intMoney = StringUtil.doubleToString2(Integer.parseInt(bean.getMoney()) / 100.0);
            // Mode "1" is shown as an outgoing amount with a minus sign in dark text. Every other
            // mode gets a plus sign in the primary color: for example, mode "2" with money "500"
            // shows "+ " followed by 5.00.
            if ("1".equals(bean.getMode())) {
                sbMoney.append("- ").append(intMoney);
                viewHolder.tvMoney.setTextColor(CommonUtil.getColor(R.color.textColor_33));
            } else {
                sbMoney.append("+ ").append(intMoney);
                viewHolder.tvMoney.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            }
            viewHolder.tvMoney.setText(sbMoney.toString());
        }
        // Runs for every row, so a record with no mode sets empty text and clears any amount a
        // recycled view still shows; the text color is left as it was.
        viewHolder.tvMoney.setText(sbMoney.toString());
        // Empties the buffer so the next bind does not append to this row's amount.
        sbMoney.delete(0, sbMoney.length());
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_trading_record_title);
            tvDate = itemView.findViewById(R.id.item_trading_record_date);
            tvMoney = itemView.findViewById(R.id.item_trading_record_money);
        }
    }
}
