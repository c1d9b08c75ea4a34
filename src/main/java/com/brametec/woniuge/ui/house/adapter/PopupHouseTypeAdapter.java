/*
 * Backs a house-type filter list where row 0 is an unlimited option and later rows are checkboxes
 * that can be picked together. A SparseBooleanArray keyed by adapter position records the choice:
 * row 0 starts selected, picking it clears the rest, and picking any other row unselects it. Row
 * clicks toggle the checkbox, whose listener stores the new state. getSelectList turns the stored
 * flags into the chosen beans.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.house.bean.HouseTypeBean;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupHouseTypeAdapter extends RecyclerView.Adapter<PopupHouseTypeAdapter.MyViewHolder> {

    private OnUnlimitedClickListener mOnUnlimitedClickListener;
    /**
     * Selection by adapter position; absent keys read as false, so only rows explicitly set true
     * count as chosen.
     */
    private SparseBooleanArray selectSA;
    /**
     * True only while onBindViewHolder runs; the click listener skips notifyDataSetChanged when it
     * is set, because RecyclerView does not accept change notifications during a layout pass.
     */
    private Boolean onBinding = false;
    private List<HouseTypeBean.HouseTypesBean> list;
    private List<HouseTypeBean.HouseTypesBean> selectList;

    private int colorN;
    private int colorS;

    public PopupHouseTypeAdapter(List<HouseTypeBean.HouseTypesBean> list) {
        this.list = list;
        selectList = new ArrayList<>();
        initRes();
    }

    private void initRes() {
        selectSA = new SparseBooleanArray();
        selectSA.put(0, true);

        colorN = CommonUtil.getColor(R.color.textColor_33);
        colorS = CommonUtil.getColor(R.color.primaryColor);
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_type, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        onBinding = true;
        String option = list.get(position).getTitle();
        viewHolder.text.setText(option);
        // Row 0 has no checkbox; its selection shows only through the primary text colour set
        // below.
        if (position == 0) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }

        if (selectSA.get(position)) {
            if (position == 0) {
                viewHolder.text.setTextColor(colorS);
            } else {
                viewHolder.text.setTextColor(colorN);
                viewHolder.checkBox.setChecked(true);
            }
        } else {
            viewHolder.text.setTextColor(colorN);
            viewHolder.checkBox.setChecked(false);
        }
        // The listener is replaced on every bind and reads getLayoutPosition when it fires, so a
        // recycled holder writes to the row it currently shows.
        viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            final int mPosition = viewHolder.getLayoutPosition();
            if (isChecked) {
                selectSA.put(mPosition, true);
            } else {
                selectSA.put(mPosition, false);
            }
        });
        viewHolder.itemView.setOnClickListener(view -> {
            final int mPosition = viewHolder.getLayoutPosition();
            // Tapping row 0 when it is not yet selected drops every other choice and redraws; the
            // unlimited listener is told of the tap either way.
            if (mPosition == 0) {
                if (!selectSA.get(0)) {
                    selectSA.clear();
                    selectSA.put(0, true);
                    if (!onBinding){
                        notifyDataSetChanged();
                    }
                }
                if (mOnUnlimitedClickListener != null) {
                    mOnUnlimitedClickListener.onUnlimitedClick(view, mPosition);
                }
            } else {
                if (selectSA.get(0)) {
                    selectSA.put(0, false);

                    if (!onBinding){
                        notifyDataSetChanged();
                    }
                }
                // Toggling the checkbox fires the listener set above, which stores the new state
                // in selectSA, so this path needs no direct write.
                if (viewHolder.checkBox.isChecked()) {
                    viewHolder.checkBox.setChecked(false);
                } else {
                    viewHolder.checkBox.setChecked(true);
                }
            }
        });
        onBinding = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnUnlimitedClickListener(OnUnlimitedClickListener onUnlimitedClickListener) {
        mOnUnlimitedClickListener = onUnlimitedClickListener;
    }

    public interface OnUnlimitedClickListener {
        public void onUnlimitedClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        CheckBox checkBox;

        MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_type_item_label);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_type_item);
        }
    }

    /**
     * Skips row 0 and collects the rows flagged true; the same list instance is cleared and
     * refilled on each call, so an earlier result changes too.
     */
    public List<HouseTypeBean.HouseTypesBean> getSelectList() {
        selectList.clear();
        if (selectSA.size() > 0) {
            for (int i = 1; i < list.size(); i++) {
                if (selectSA.get(i))
                    selectList.add(list.get(i));
            }
        }
        return selectList;
    }

    /**
     * Clears one row without selecting row 0 again, so clearing the last choice leaves nothing
     * selected.
     */
    public void cancelChecked(int position) {
        selectSA.put(position, false);
        notifyDataSetChanged();
    }

    /**
     * Empties every flag, row 0 included, so after reset no row is selected or highlighted until
     * the user taps one.
     */
    public void reset() {
        selectList.clear();
        selectSA.clear();
        notifyDataSetChanged();
    }
}
