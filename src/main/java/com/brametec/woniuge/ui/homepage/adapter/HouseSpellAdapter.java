/*
 * Binds spell entries into list cards, and each card takes one of two layouts depending on the
 * entry's discount type. On each bind, the help or spell section is shown, its text is filled in,
 * and the click targets are wired to open the matching detail screen with the entry's spell id.
 * Tapping the house name opens the house detail screen in both layouts, but only when the entry
 * has a house id. View references are looked up once per holder from the generated binding and
 * reused across binds.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemHouseSpellBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseHelpActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.SpellBean;

import java.util.List;

public class HouseSpellAdapter extends RecyclerView.Adapter<HouseSpellAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference and read on every bind; the adapter never modifies it, so callers that
     * change it must notify the adapter themselves.
     */
    private List<SpellBean.SpellListBean> list;

    public HouseSpellAdapter(Context context, List<SpellBean.SpellListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHouseSpellBinding mBinding = ItemHouseSpellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        SpellBean.SpellListBean spell = list.get(i);
        // The thumb value gets a fixed suffix appended before loading, and the app-wide context is
        // used rather than mContext; if thumb is null the concatenation yields the text "null"
        // plus the suffix.
        GlideManager.loadRadiusImage(App.getContext(),
                spell.getThumb() + "-m.houses.list.small", myViewHolder.ivCover,
                2, R.drawable.img_house_default_large);
        myViewHolder.tvHouse.setText(spell.getHouses());
        // String concatenation renders null parts as "null", so area "X" with business null shows
        // "X-null".
        myViewHolder.tvCity.setText(spell.getArea() + "-" + spell.getBusiness());
        // The price row is hidden when the average price is null or empty; otherwise "12000" shows
        // as "12000元/m²".
        if (!TextUtils.isEmpty(spell.getAverage_price())) {
            myViewHolder.tvPrice.setText(spell.getAverage_price() + "元/m²");
            myViewHolder.llPrice.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.llPrice.setVisibility(View.GONE);
        }
        //判断那种类型房抵
        boolean isHouseHelp = "3".equals(spell.getDiscount_type());
        // Only discount type "3" selects the help layout; any other value, null included, falls to
        // the spell layout. Each branch sets every toggled view both ways because recycled holders
        // may still carry the other layout's state.
        if (isHouseHelp) {
            myViewHolder.clHouseHelp.setVisibility(View.VISIBLE);
            myViewHolder.clHouseSpell.setVisibility(View.GONE);
            myViewHolder.tvHelpHouseNum.setText(spell.getTotal_num());
            myViewHolder.tvHelpTag.setText(spell.getTitle());
            myViewHolder.tvHelpTag.setVisibility(View.VISIBLE);
            myViewHolder.ivHelpLabel.setVisibility(View.VISIBLE);
            myViewHolder.tvSpellLabel.setVisibility(View.GONE);
            myViewHolder.tvHelpDiscounts.setText(spell.getDiscount_description());
            // In help mode the whole card is the click target and opens HouseHelpActivity.
            myViewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, HouseHelpActivity.class);
                intent.putExtra("spellId", spell.getSpell_id());
                mContext.startActivity(intent);
            });
        } else {
            myViewHolder.clHouseHelp.setVisibility(View.GONE);
            myViewHolder.clHouseSpell.setVisibility(View.VISIBLE);
            myViewHolder.tvHelpTag.setVisibility(View.GONE);
            myViewHolder.ivHelpLabel.setVisibility(View.GONE);
            myViewHolder.tvSpellLabel.setVisibility(View.VISIBLE);
            myViewHolder.tvDiscounts.setText(spell.getDiscount_description());
            // Clears a whole-card listener a recycled help-mode holder may have set, so in spell
            // mode only the go button opens the spell detail page.
            myViewHolder.itemView.setOnClickListener(null);
            myViewHolder.tvGo.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, HouseSpellDetailActivity.class);
                intent.putExtra("spellId", spell.getSpell_id());
                mContext.startActivity(intent);
            });
        }
        // Registered in both modes; with a null or empty house id the tap does nothing.
        myViewHolder.tvHouse.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(spell.getHouses_id())){
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtra("house_id",spell.getHouses_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with it.
        return list != null ? list.size() : 0;
    }

    //ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvCity, tvHouse;
        TextView tvPrice;
        ConstraintLayout clHouseSpell;
        TextView tvDiscounts, tvGo;
        ConstraintLayout clHouseHelp;
        TextView tvHelpTag, tvHelpHouseNum, tvSpellLabel;
        ImageView ivHelpLabel;
        TextView tvHelpDiscounts;
        private LinearLayout llPrice;

        public MyViewHolder(@NonNull ItemHouseSpellBinding itemBinding) {
            super(itemBinding.getRoot());

            ivCover = itemBinding.ivItemHouseSpellCover;
            tvCity = itemBinding.tvItemHouseSpellCity;
            tvHouse = itemBinding.tvItemHouseSpellHouse;
            tvPrice = itemBinding.tvItemHouseSpellPrice;
            llPrice = itemBinding.llItemHouseSpellPrice;
            clHouseSpell = itemBinding.clHouseSpell;
            tvDiscounts = itemBinding.tvItemHouseSpellDiscounts;
            tvGo = itemBinding.tvItemHouseSpellGo;
            clHouseHelp = itemBinding.clHouseHelp;
            tvHelpTag = itemBinding.tvHelpTag;
            tvHelpHouseNum = itemBinding.tvHelpHouseNum;
            tvSpellLabel = itemBinding.tvSpellLabel;
            ivHelpLabel = itemBinding.ivHelpLabel;
            tvHelpDiscounts = itemBinding.tvHelpDiscounts;
        }
    }

}
