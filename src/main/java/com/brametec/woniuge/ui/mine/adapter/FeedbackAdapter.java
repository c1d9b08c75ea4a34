/*
 * Shows feedback options as checkable rows and records which positions are checked in a
 * SparseBooleanArray keyed by adapter position. Tapping anywhere on a row flips its checkbox, and
 * the checkbox's change listener stores the new state. getSelectList later walks the positions in
 * order and returns the matching option strings.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {
    private List<String> list;
    private List<String> selectList = new ArrayList<>();
    /**
     * Maps a position to its checked state; a position never stored reads as false, meaning
     * unchecked.
     */
    private SparseBooleanArray selectSA;

    public FeedbackAdapter(List<String> list) {
        this.list = list;
        selectSA = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_option, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackAdapter.MyViewHolder viewHolder, int i) {
        String option = list.get(i);
        viewHolder.text.setText(option);

        // Restores the check state from selectSA, so a recycled holder does not keep the state of
        // the row it showed before.
        if (!selectSA.get(i)) {
            viewHolder.checkBox.setChecked(false);
        } else {
            viewHolder.checkBox.setChecked(true);
        }

        viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            int mPosition = viewHolder.getLayoutPosition();
            if (isChecked) {
                selectSA.put(mPosition, true);
            } else {
                selectSA.put(mPosition, false);
            }
        });

        // A row tap only flips the checkbox, which fires the change listener above. Row taps and
        // checkbox taps therefore both update selectSA in one place.
        viewHolder.itemView.setOnClickListener(view -> {
            if (viewHolder.checkBox.isChecked()) {
                viewHolder.checkBox.setChecked(false);
            } else {
                viewHolder.checkBox.setChecked(true);
            }

        });

    }


    @Override
    public int getItemCount() {
        // list must be non-null, because its size is read directly.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        CheckBox checkBox;

        MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_item_feedback_option);
            checkBox = itemView.findViewById(R.id.cb_item_feedback);
        }
    }

    /**
     * Rebuilds the shared selectList on each call, in list order. For example, options
     * ["A","B","C"] with positions 0 and 2 checked return ["A","C"]. Every call returns the same
     * instance, so a list the caller kept changes on the next call.
     */
    public List<String> getSelectList() {
        selectList.clear();
        // An empty array means no checkbox has changed yet, so the result is empty.
        if (selectSA.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (selectSA.get(i)) {
                    selectList.add(list.get(i));
                }
            }
        }
        return selectList;
    }
}
