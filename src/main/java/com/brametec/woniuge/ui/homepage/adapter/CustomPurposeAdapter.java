/*
 * Shows purpose strings as toggleable checkbox tags, where position 0 is an "all" option that
 * cannot be selected together with the specific items. Selection is held in a SparseBooleanArray
 * keyed by adapter position, starting with only position 0 selected. onBindViewHolder draws a row
 * from that state and installs a listener that updates it. When a change affects other rows, a
 * full refresh is posted through a Handler. If every specific item ends up selected, or none is,
 * the selection resets to position 0 alone.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomPurposeAdapter extends RecyclerView.Adapter<CustomPurposeAdapter.MyViewHolder> {
    private List<String> purposeList = new ArrayList<>();
    /**
     * Selection by adapter position; keys that were never put read as false, so only positions
     * explicitly set to true count as selected.
     */
    private SparseBooleanArray sbaPurpose;

    public CustomPurposeAdapter(List<String> purposeList) {
        this.purposeList = purposeList;
        sbaPurpose = new SparseBooleanArray();
        // Starts with the first ("all") item as the only selection.
        sbaPurpose.put(0, true);
    }

    @Override
    public CustomPurposeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_custom, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, int i) {
        viewHolder.mCheckBox.setText(purposeList.get(i));
        // The checked state, colours and background follow the stored state. The selection has to
        // be re-applied on every bind because holders are recycled.
        viewHolder.mCheckBox.setOnCheckedChangeListener(null);
        // The old listener was detached just above, so this programmatic setChecked does not run
        // the selection logic meant for the holder's previous item.
        viewHolder.mCheckBox.setChecked(sbaPurpose.get(i));
        changeStatus(viewHolder.mCheckBox, sbaPurpose.get(i));
        viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the event fires rather than captured from i, because a
                // recycled holder can be rebound to a different row.
                int mPosition = viewHolder.getLayoutPosition();
                if (mPosition == 0) {
                    // Tapping "all" changes the stored state only when "all" is currently
                    // unselected and at least one specific item is; everything is then cleared
                    // back to "all".
                    if (!sbaPurpose.get(0)
                            && getSelectSize(sbaPurpose, purposeList.size()) != 0) {
                        sbaPurpose.clear();
                        sbaPurpose.put(0, true);
                        // The refresh is posted so it runs after this listener returns, and rows
                        // whose state changed are redrawn from sbaPurpose.
                        notifyData();
                    }
                } else {
                    if (isChecked) {
                        changeStatus(viewHolder.mCheckBox, true);
                        sbaPurpose.put(mPosition, true);
                        // Choosing a specific item drops "all"; the posted refresh redraws row 0
                        // as unchecked.
                        if (sbaPurpose.get(0)) {
                            sbaPurpose.put(0, false);
                            notifyData();
                        }
                    } else {
                        changeStatus(viewHolder.mCheckBox, false);
                        sbaPurpose.put(mPosition, false);
                    }
                    // All specific items or none selected: fall back to the first ("all") item
                    if (getSelectSize(sbaPurpose, purposeList.size()) == purposeList.size() - 1
                            || getSelectSize(sbaPurpose, purposeList.size()) == 0) {
                        // Example with four items ("all" plus three): checking the third specific
                        // item makes the count 3, which equals 4 - 1, so only "all" stays
                        // selected.
                        viewHolder.mCheckBox.setChecked(false);
                        sbaPurpose.clear();
                        sbaPurpose.put(0, true);
                        notifyData();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return purposeList.size();
    }


    /**
     * new Handler() binds to the calling thread's Looper, which is the UI thread when this is
     * called from a checkbox listener.
     */
    private void notifyData() {
        Handler mHandler = new Handler();
        Runnable r = () -> {
            notifyDataSetChanged();
        };
        mHandler.post(r);
    }

    /**
     * Updates only the text colour and background; the checked state is set separately by the
     * caller.
     */
    private void changeStatus(CheckBox checkBox, Boolean isChecked) {
        if (isChecked) {
            checkBox.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            checkBox.setBackgroundResource(R.drawable.custom_tag_select_bg);
        } else {
            checkBox.setTextColor(CommonUtil.getColor(R.color.textColor_33));
            checkBox.setBackgroundResource(R.drawable.custom_tag_normal_bg);
        }
    }

    /**
     * Counts true entries over positions 0 to size-1, so position 0 is included; e.g. {0:false,
     * 2:true, 3:true} with size 4 gives 2.
     */
    private int getSelectSize(SparseBooleanArray sparseBooleanArray, int size) {
        int selectCount = 0;
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray.get(i)) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * A variant listener that captures the position when it is created and refreshes directly
     * rather than through notifyData. It checks for "all specific items selected" only on
     * checking, and for "none selected" only on unchecking.
     */
    private void setMyCheckedChangeListener(final CheckBox checkBox, final int mPosition, final SparseBooleanArray sparseBooleanArray, final List<String> list) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mPosition == 0) {
                    if (!sparseBooleanArray.get(0) && getSelectSize(sparseBooleanArray, list.size()) != 0) {
                        sparseBooleanArray.clear();
                        sparseBooleanArray.put(0, true);
                        notifyDataSetChanged();
                    }
                } else {
                    if (isChecked) {
                        checkBox.setChecked(true);
                        sparseBooleanArray.put(mPosition, true);
                        if (getSelectSize(sparseBooleanArray, list.size()) == list.size() - 1) {
                            checkBox.setChecked(false);
                            sparseBooleanArray.clear();
                            sparseBooleanArray.put(0, true);
                            notifyDataSetChanged();
                            return;
                        }
                        if (sparseBooleanArray.get(0)) {
                            sparseBooleanArray.put(0, false);
                        }
                    } else {
                        checkBox.setChecked(false);
                        sparseBooleanArray.put(mPosition, false);
                        if (getSelectSize(sparseBooleanArray, list.size()) == 0) {
                            sparseBooleanArray.clear();
                            sparseBooleanArray.put(0, true);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds only the checkbox from item_custom, which serves as both the label and the toggle.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.checkBox_custom_item);
        }
    }
}
