package com.brametec.woniuge.widget.indexbar.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Each callback gets the parent, the clicked view, one value of type T and its position. A long
 * click also returns a boolean.
 */
public interface OnItemClickListener<T> {
    /**
     * item监听
     *
     * @param items    所有的条目
     * @param view     点击的控件
     * @param position 下标
     */
    void onItemClick(ViewGroup parent, View view, T items, int position);

    /**
     * item长按监听
     *
     * @param items    所有的条目
     * @param view     点击的控件
     * @param position 下标
     */
    boolean onItemLongClick(ViewGroup parent, View view, T items, int position);
}
