package com.brametec.woniuge.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog showing a given content view in a given theme (e.g. the waiting dialog).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
