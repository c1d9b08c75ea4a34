// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
// A bottom dialog: cancel / title / confirm bar over a single-choice list of the options. The
// confirm button (or returnData()) hands the chosen index to the listener and closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final ListView listView;
    private final TextView btnSubmit;
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    /**
     * A single-choice ListView in a bottom Dialog takes the place of the library's wheel views.
     */
    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView btnCancel = barText("取消", builder.subCalSize, builder.cancelColor);
        TextView title = barText(builder.titleText, builder.titleSize, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        btnSubmit = barText("确定", builder.subCalSize, builder.submitColor);
        bar.addView(btnCancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnSubmit);
        root.addView(bar);

        listView = new ListView(builder.context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                return view;
            }
        };
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (240 * builder.context.getResources().getDisplayMetrics().density)));

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> returnData());
    }

    private TextView barText(String text, int sizeSp, int color) {
        TextView view = new TextView(builder.context);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) {
            for (T option : options) {
                // Labels come from String.valueOf, so an IPickerViewData option shows its
                // toString, not its getPickerViewText as the library shows.
                items.add(String.valueOf(option));
            }
        }
        adapter.notifyDataSetChanged();
        setSelectOptions(0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < items.size()) {
            listView.setItemChecked(option1, true);
            listView.setSelection(option1);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Confirms the checked option: the listener gets its index and the picker closes.
     */
    public void returnData() {
        int position = listView.getCheckedItemPosition();
        if (builder.listener != null && position >= 0 && position < items.size()) {
            // The second and third indexes are always 0 here, where the library reports the
            // choices of its linked columns.
            builder.listener.onOptionsSelect(position, 0, 0, btnSubmit);
        }
        dismiss();
    }
}
