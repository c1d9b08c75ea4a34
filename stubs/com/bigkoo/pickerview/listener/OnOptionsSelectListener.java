// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * The user confirmed; options1 is the chosen index of the first (here the only) column.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
