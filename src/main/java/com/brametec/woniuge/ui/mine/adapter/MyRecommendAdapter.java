/*
 * Shows a list of recommendations, each with a name, a formatted phone number, a date, a four-step
 * status bar and an optional nested list of houses. onBindViewHolder fills in the text, then
 * setStatus calls resetStatus to paint all four steps in the normal style before it highlights at
 * most one step with the selected drawable and white text. The two drawables and two colours are
 * loaded once by initResource in the constructor and shared by every row. When a row has houses, a
 * new MyRecommendHouseAdapter is built over a copy of its house list and the row's status. That
 * adapter is attached to the nested RecyclerView, whose layout manager and decoration were set
 * once when the holder was made.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemMyRecommendBinding;
import com.brametec.woniuge.ui.mine.bean.MyRecommendBean;
import com.brametec.woniuge.ui.mine.bean.MyRecommendHouseBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendAdapter extends RecyclerView.Adapter<MyRecommendAdapter.MyViewHolder> {

    private Context mContext;
    private List<MyRecommendBean.RecommendListBean> list;

    /**
     * Normal (N) and selected (S) step backgrounds; one instance of each is set on many views
     * across rows.
     */
    private Drawable drawableN, drawableS;
    /**
     * Text colours that go with drawableN and drawableS: the textColor_99 resource for normal and
     * white for selected.
     */
    private int colorN, colorS;

    public MyRecommendAdapter(Context context, List<MyRecommendBean.RecommendListBean> list) {
        this.mContext = context;
        this.list = list;

        initResource();
    }

    private void initResource() {
        drawableN = CommonUtil.getDrawable(R.drawable.rectangle_corners_stroke_grey_99_white_bg);
        drawableS = CommonUtil.getDrawable(R.drawable.gradient_my_recommend_status);
        colorN = CommonUtil.getColor(R.color.textColor_99);
        colorS = Color.WHITE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        ItemMyRecommendBinding binding = ItemMyRecommendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        MyRecommendBean.RecommendListBean bean = list.get(position);

        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvPhone.setText(MobileUtil.getFormatPhone(bean.getMobile()));
        viewHolder.tvDate.setText(bean.getDate());

        setStatus(bean.getStatus(), bean.getDisabled(), viewHolder);

        // The house section is hidden when the list is null or empty. Otherwise a new adapter is
        // made on each bind over a copied list, so the nested list never holds the bean's own list
        // object.
        if (bean.getHouses_list() != null && !bean.getHouses_list().isEmpty()) {
            List<MyRecommendHouseBean> houseList = new ArrayList<>(bean.getHouses_list());
            MyRecommendHouseAdapter mAdapter = new MyRecommendHouseAdapter(mContext, houseList, bean.getStatus());
            viewHolder.rvHouse.setAdapter(mAdapter);
            viewHolder.llRecommendHouse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llRecommendHouse.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights at most one step. A disabled value of "1" wins over any status and shows step
     * four with the cancel text. Status "0" to "3" map to steps one to four, "4" also uses step
     * four with the cancel text, and any other value falls back to step one. For example, status
     * "2" with disabled "0" highlights step three only.
     */
    private void setStatus(String status, String disabled, MyViewHolder viewHolder) {
        // Resetting first is needed because holders are recycled; without it, a highlight or
        // cancel text from an earlier row would stay visible.
        resetStatus(viewHolder);
        // a disabled recommendation is shown as cancelled
        if ("1".equals(disabled)) {
            viewHolder.clStatus04.setBackground(drawableS);
            viewHolder.tvStatus04.setTextColor(colorS);
            viewHolder.tvStatus04.setText(R.string.cancel);
            return;
        }
        switch (status) {
            case "0":
                viewHolder.clStatus01.setBackground(drawableS);
                viewHolder.tvStatus01.setTextColor(colorS);
                break;
            case "1":
                viewHolder.clStatus02.setBackground(drawableS);
                viewHolder.tvStatus02.setTextColor(colorS);
                break;
            case "2":
                viewHolder.clStatus03.setBackground(drawableS);
                viewHolder.tvStatus03.setTextColor(colorS);
                break;
            case "3":
                viewHolder.clStatus04.setBackground(drawableS);
                viewHolder.tvStatus04.setTextColor(colorS);
                break;

            case "4":
                viewHolder.clStatus04.setBackground(drawableS);
                viewHolder.tvStatus04.setTextColor(colorS);
                viewHolder.tvStatus04.setText(R.string.cancel);
                break;

            default:
                viewHolder.clStatus01.setBackground(drawableS);
                viewHolder.tvStatus01.setTextColor(colorS);
                break;
        }
    }

    /**
     * Puts the normal drawable and colour back on every step, and restores the fourth step's
     * laid-out text to undo the cancel label.
     */
    private void resetStatus(MyViewHolder viewHolder) {
        viewHolder.clStatus01.setBackground(drawableN);
        viewHolder.tvStatus01.setTextColor(colorN);
        viewHolder.clStatus02.setBackground(drawableN);
        viewHolder.tvStatus02.setTextColor(colorN);
        viewHolder.clStatus03.setBackground(drawableN);
        viewHolder.tvStatus03.setTextColor(colorN);
        viewHolder.clStatus04.setBackground(drawableN);
        viewHolder.tvStatus04.setTextColor(colorN);
        viewHolder.tvStatus04.setText(viewHolder.status04Text);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * An inner, non-static holder, so its constructor can use the adapter's mContext for the
     * nested list's layout manager.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        // name,phone
        TextView tvName, tvPhone;
        ConstraintLayout clStatus01, clStatus02, clStatus03, clStatus04;
        TextView tvStatus01, tvStatus02, tvStatus03, tvStatus04;
        // the fourth step's text as laid out, restored when the holder is rebound
        CharSequence status04Text;

        LinearLayout llRecommendHouse;
        RecyclerView rvHouse;
        TextView tvDate;

        public MyViewHolder(ItemMyRecommendBinding itemView) {
            super(itemView.getRoot());
            tvName = itemView.tvItemMyRecommendName;
            tvPhone = itemView.tvItemMyRecommendPhone;
            clStatus01 = itemView.clItemMyRecommendStatus01;
            clStatus02 = itemView.clItemMyRecommendStatus02;
            clStatus03 = itemView.clItemMyRecommendStatus03;
            clStatus04 = itemView.clItemMyRecommendStatus04;
            tvStatus01 = itemView.tvItemMyRecommendStatus01;
            tvStatus02 = itemView.tvItemMyRecommendStatus02;
            tvStatus03 = itemView.tvItemMyRecommendStatus03;
            tvStatus04 = itemView.tvItemMyRecommendStatus04;
            // Read here, before any bind can replace it with the cancel string.
            status04Text = tvStatus04.getText();

            llRecommendHouse = itemView.llItemMyRecommendHouse;
            rvHouse = itemView.rvItemMyRecommendHouse;
            tvDate = itemView.tvItemMyRecommendDate;

            // The layout manager and decoration are added once per holder; adding the decoration
            // in onBindViewHolder would stack another one on every rebind.
            rvHouse.setLayoutManager(new LinearLayoutManager(mContext));
            rvHouse.addItemDecoration(new MyItemDecoration());
        }
    }
}
