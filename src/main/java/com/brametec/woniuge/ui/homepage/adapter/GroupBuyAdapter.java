/*
 * Binds group-buy offers into RecyclerView rows: a cover, a title, a group price and a
 * struck-through market price per square metre, an end-time countdown and an action button. The
 * type chosen at construction decides the button. With 1 it becomes a phone-consultation button
 * that dials through MobileUtil; any other value shows the sign-up state from has_apply and
 * forwards taps to OnItemClickListener. The one-argument constructor leaves mContext null and type
 * 0, so it fits only the sign-up mode.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemGroupBuyBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.GroupBuyBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DateUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.CustomRoundImageView;

import java.util.List;

public class GroupBuyAdapter extends RecyclerView.Adapter<GroupBuyAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<GroupBuyBean.GrouponListBean> list;
    private Context mContext;
    // 1 时显示电话咨询
    private int type;

    public GroupBuyAdapter(List<GroupBuyBean.GrouponListBean> list) {
        this.list = list;
    }

    public GroupBuyAdapter(Context context, List<GroupBuyBean.GrouponListBean> list, int type) {
        mContext = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemGroupBuyBinding itemView = ItemGroupBuyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        GroupBuyBean.GrouponListBean bean = list.get(position);

        GlideManager.loadHouseImageByUrl(App.getContext(), bean.getThumb(),viewHolder.imgCover );
        viewHolder.tvTitle.setText(bean.getTitle());
        String gPrice = bean.getGroupon_price();
        String nPrice = bean.getNormal_price();
        // An empty or null price clears the text so a recycled row does not keep another offer's
        // price; the unit is appended only to a present value, e.g. "8800" becomes "8800元/㎡".
        if (!TextUtils.isEmpty(gPrice)) {
            gPrice = gPrice + "元/㎡";
            viewHolder.tvPrice.setText(gPrice);
        } else {
            viewHolder.tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(nPrice)) {
            nPrice = nPrice + "元/㎡";
            viewHolder.tvPrice2.setText("市场价" + nPrice);
            // The strike-through flag is OR-ed into the view's current paint flags, leaving the
            // other flags unchanged.
            viewHolder.tvPrice2.setPaintFlags(viewHolder.tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.tvPrice2.setText("");
        }

        // end_date holds epoch seconds, and the current time is divided by 1000, so both sides
        // compare in seconds; e.g. an end of 1700 against a current 1,699,000 ms (1699 s) is not
        // over yet. A non-numeric end_date makes Long.parseLong throw.
        if ( bean.getEnd_date()!=null) {
            //是否过期
            if (Long.parseLong(bean.getEnd_date()) < DateUtil.getCurTimeLong() / 1000) {
                viewHolder.tvDate.setText("已结束！");
            } else {
                //结束时长
                String prefix = "距结束：";
                // The end is turned back into milliseconds and formatted in the same pattern as
                // the current date, because getGapCount takes two formatted strings; indices 0 to
                // 3 of its result are shown as days, hours, minutes and seconds.
                String endDate = DateUtil.timeStamp2Date(Long.parseLong(bean.getEnd_date())*1000, "yyyy-MM-dd HH:mm:ss");
                long[] times = DateUtil.getGapCount(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"), endDate);

                String countdownHtml = prefix + "<font color=\"#FF2540\">" + times[0] + "</font>天" + "<font color=\"#FF2540\">" + times[1] + "</font>时" + "<font color=\"#FF2540\">" + times[2] + "</font>分" + "<font color=\"#FF2540\">" + times[3] + "</font>秒";
                // Each number is wrapped in a red font tag, and the whole string is rendered as
                // HTML through StringUtil.getFromHtml.
                viewHolder.tvDate.setText(StringUtil.getFromHtml(countdownHtml));
            }
        }


        // This is registered before the type check so that type 1 can replace it: the later
        // setOnClickListener overrides this one, so onItemClick never fires in phone mode.
        if (mOnItemClickListener != null) {
            viewHolder.tvApply.setOnClickListener(view -> {
                int mPosition = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(view, mPosition);
            });
        }

        if (1 == type) {
            viewHolder.tvApply.setText("电话咨询");
            //拨打 电话接口
            viewHolder.tvApply.setOnClickListener(view -> MobileUtil.diallPhone(mContext, "4000000000"));
        } else {
            // 1 已报名过
            String hasApply = bean.getHas_apply();
            if ("1".equals(hasApply)) {
                viewHolder.tvApply.setText("已报名");
                viewHolder.tvApply.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                viewHolder.tvApply.setBackgroundResource(R.drawable.stroke_1dp_radius_2dp_grey99);
                // This must come after setOnClickListener, which makes the view clickable again;
                // while the button is not clickable, taps on an applied row do not reach the
                // listener.
                viewHolder.tvApply.setClickable(false);
            } else {
                // Both states set text, color, background and clickability, so a recycled button
                // from an applied row is fully reset.
                viewHolder.tvApply.setText("立即报名");
                viewHolder.tvApply.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                viewHolder.tvApply.setBackgroundResource(R.drawable.stroke_1dp_radius_2dp_orange);
                viewHolder.tvApply.setClickable(true);
            }
        }
    }

    @Override
    public int getItemCount() {//这个方法返回Item的个数
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CustomRoundImageView imgCover;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvPrice2;
        TextView tvSurplus;
        TextView tvDate;
        TextView tvApply;

        MyViewHolder(ItemGroupBuyBinding itemView) {
            super(itemView.getRoot());
            imgCover = itemView.imgGroupBuyCover;
            tvTitle = itemView.tvGroupBuyTitle;
            tvPrice = itemView.tvGroupBuyPrice;
            tvPrice2 = itemView.tvGroupBuyPrice2;
            tvSurplus = itemView.tvGroupBuySurplusNum;
            tvDate = itemView.tvGroupBuyEnd;
            tvApply = itemView.tvGroupBuyApplyNow;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
