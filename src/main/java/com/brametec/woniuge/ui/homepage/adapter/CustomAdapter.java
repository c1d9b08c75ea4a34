/*
 * Shows one of four string lists, chosen by tag 1 to 4, as checkbox chips with multi-select. The
 * selection for the active list lives in a SparseBooleanArray, and the first entry starts
 * selected. Picking any other entry deselects the first one. Deselecting everything, or selecting
 * every entry except the first, resets the selection to the first entry alone. Whenever another
 * row's look must change, a full refresh is posted to the handler's queue.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    private List<String> areaList;
    private List<String> houseTypeList;
    private List<String> typeList;
    private List<String> purposeList;
    /**
     * Values outside 1 to 4 leave every selection array null, and getItemCount returns 0.
     */
    private int tag; // 1.地区 2.房型 3.户型 4.用途
    private SparseBooleanArray sbaArea;
    private SparseBooleanArray sbaHouseType;
    private SparseBooleanArray sbaType;
    private SparseBooleanArray sbaPurpose;

    public CustomAdapter(List<String> areaList, List<String> houseTypeList, List<String> typeList, List<String> purposeList, int tag) {
        this.areaList = areaList;
        this.houseTypeList = houseTypeList;
        this.typeList = typeList;
        this.purposeList = purposeList;
        this.tag = tag;

        // Only the array and list matching tag are ever read, so the other lists and arrays may
        // stay null.
        switch (tag) {
            case 1:
                // 地区
                sbaArea = new SparseBooleanArray();
                sbaArea.put(0, true);
                break;
            case 2:
                // 房型
                sbaHouseType = new SparseBooleanArray();
                sbaHouseType.put(0, true);
                break;
            case 3:
                // 户型
                sbaType = new SparseBooleanArray();
                sbaType.put(0, true);
                break;
            case 4:
                // 用途
                sbaPurpose = new SparseBooleanArray();
                sbaPurpose.put(0, true);
                break;

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String custom = "";
        // The old listener is removed before changeStatus calls setChecked. This keeps binding a
        // recycled holder from firing a previous row's callback.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        switch (tag) {
            // SparseBooleanArray.get returns false for an index that was never put, so unselected
            // entries need no stored value.
            case 1:
                // 地区
                custom = areaList.get(position);
                // 改变状态
                changeStatus(holder.mCheckBox, sbaArea.get(position));
                // 点击事件
                setMyCheckedChangeListener(holder.mCheckBox, holder.getLayoutPosition(), sbaArea, areaList);
                break;
            case 2:
                // 房型
                custom = houseTypeList.get(position);
                // 改变状态
                changeStatus(holder.mCheckBox, sbaHouseType.get(position));
                // 点击事件
                setMyCheckedChangeListener(holder.mCheckBox, holder.getLayoutPosition(), sbaHouseType, houseTypeList);
                break;
            case 3:
                // 户型
                custom = typeList.get(position);
                // 改变状态
                changeStatus(holder.mCheckBox, sbaType.get(position));
                // 点击事件
                setMyCheckedChangeListener(holder.mCheckBox, holder.getLayoutPosition(), sbaType, typeList);
                break;
            case 4:
                // 用途
                custom = purposeList.get(position);
                // 改变状态
                changeStatus(holder.mCheckBox, sbaPurpose.get(position));
                // 点击事件
                setMyCheckedChangeListener(holder.mCheckBox, holder.getLayoutPosition(), sbaPurpose, purposeList);
                break;
        }

        holder.mCheckBox.setText(custom);
    }

    @Override
    public int getItemCount() {
        // An unknown tag leaves size at 0, so no rows are shown.
        int size = 0;
        switch (tag) {
            case 1:
                // 地区
                size = areaList.size();
                break;
            case 2:
                // 房型
                size = houseTypeList.size();
                break;
            case 3:
                // 户型
                size = typeList.size();
                break;
            case 4:
                // 用途
                size = purposeList.size();
                break;
        }
        return size;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkBox_custom_item);
        }
    }

    /**
     * Inside the check listener the box already holds the state passed here. setChecked therefore
     * changes nothing and fires no nested callback.
     */
    private void changeStatus(CheckBox button, Boolean isChecked) {
        button.setChecked(isChecked);
        if (isChecked) {
            button.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            button.setBackgroundResource(R.drawable.custom_tag_select_bg);
        } else {
            button.setTextColor(CommonUtil.getColor(R.color.textColor_33));
            button.setBackgroundResource(R.drawable.custom_tag_normal_bg);
        }
    }

    /**
     * 获取已选中数量
     */
    private int getSelectSize(SparseBooleanArray sba, int listSize) {
        // Counts true entries over indices 0 to listSize-1. For example, {0:false, 2:true, 3:true}
        // with a listSize of 4 gives 2.
        int selectCount = 0;
        for (int i = 0; i < listSize; i++) {
            if (sba.get(i)) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * 选中状态改变监听
     */
    private void setMyCheckedChangeListener(CheckBox checkBox, int mPosition, SparseBooleanArray sba, List<String> list) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tapping the first entry never edits the array directly. If it was unselected and
                // other entries were selected, the selection resets to the first entry alone and
                // the list refreshes. Otherwise the method returns with the array unchanged.
                if (mPosition == 0) {
                    if (!sba.get(0)) {
                        if (getSelectSize(sba, list.size()) != 0) {
                            // 清空所有sb状态
                            sba.clear();
                            sba.put(0, true);
                            notifyData();
                        }
                    }
                    return;
                }

                if (isChecked) {
                    changeStatus(checkBox, true);
                    sba.put(mPosition, true);
                    // Selecting any other entry drops the first entry. The refresh redraws its row
                    // as unselected.
                    if (sba.get(0)) {
                        sba.put(0, false);
                        notifyData();
                    }
                } else {
                    changeStatus(checkBox, false);
                    sba.put(mPosition, false);
                }

                // For a list of four, selecting the last of the three non-first entries gives a
                // count of 3, which equals size minus 1. Clearing the only selected entry gives 0.
                // Both cases reset the selection to the first entry.
                if (getSelectSize(sba, list.size()) == list.size() - 1 || getSelectSize(sba, list.size()) == 0) {
                    checkBox.setChecked(false);
                    sba.clear();
                    sba.put(0, true);
                    notifyData();
                }

            }
        });
    }

    private void notifyData() {
        // Posting runs notifyDataSetChanged on a later turn of the current thread's message loop,
        // not inside the check-change callback. This keeps it out of any RecyclerView layout pass
        // that may be running.
        Handler handler = new Handler();
        handler.post(() -> {
            notifyDataSetChanged();
        });
    }
}
