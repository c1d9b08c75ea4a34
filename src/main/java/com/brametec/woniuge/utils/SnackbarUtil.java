/*
 * Builds Material Snackbars with custom colours, either explicit text and background colours or
 * one of four preset styles chosen by the Info, Confirm, Warning and Alert constants. Every
 * factory creates the snackbar, applies colours by reaching into its view, and returns it without
 * calling show(), so the caller must show it. snackbarAddView inserts an extra inflated layout
 * into an existing snackbar's layout.
 */
package com.brametec.woniuge.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.brametec.woniuge.R;

public class SnackbarUtil {
    //Snackbar 提示框 信息类
    public static final int Info = 1;

    //Snackbar 提示框 确认类
    public static final int Confirm = 2;

    //Snackbar 提示框 警告类
    public static final int Warning = 3;

    //Snackbar 提示框 提醒类
    public static final int Alert = 4;

    //短时间显示Snackbar 自定义颜色
    public static Snackbar shortSnackbar(View v, String message, int messageColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    //长时间显示Snackbar 自定义颜色
    public static Snackbar longSnackbar(View v, String message, int messageColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    //不定时消失Snackbar 自定义颜色
    public static Snackbar indefiniteSnackbar(View v, String message, int messageColor, String doSomeThing, int actionColor, int backgroundColor, View.OnClickListener click) {
        // The action colour is set here because setSnackbarColor only changes the message text and
        // the background.
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(doSomeThing, click)
                .setActionTextColor(actionColor);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    //短时间显示Snackbar 默认样式 Type 为提示框的类型 Info, Confirm, Warning,Alert
    public static Snackbar shortSnackbar(View v, String message, int Type) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        switchType(snackbar, Type);
        return snackbar;
    }

    //长时间显示Snackbar 默认样式 Type 为提示框的类型 Info, Confirm, Warning,Alert
    public static Snackbar longSnackbar(View v, String message, int Type) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        switchType(snackbar, Type);
        return snackbar;
    }

    //不定时消失Snackbar默认样式 Type 为提示框的类型 Info, Confirm, Warning,Alert
    public static Snackbar indefiniteSnackbar(View v, String message, String doSomeThing, View.OnClickListener click, int Type) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(doSomeThing, click);
        switchType(snackbar, Type);
        return snackbar;
    }

    //Snackbar 类型判断 Type 为提示框的类型 Info, Confirm, Warning,Alert
    private static void switchType(Snackbar snackbar, int Type) {
        // A Type outside 1 to 4 matches no case and leaves the snackbar in its default colours.
        switch (Type) {
            case Info:
                // Info, Confirm and Warning change only the background and keep the default text
                // colour; Alert is the only preset that also sets white text.
                setSnackbarColor(snackbar, CommonUtil.getColor(R.color.transparent_half));
                break;
            case Confirm:
                setSnackbarColor(snackbar, CommonUtil.getColor(R.color.primaryColor));
                break;
            case Warning:
                setSnackbarColor(snackbar, CommonUtil.getColor(R.color.red));
                break;
            case Alert:
                setSnackbarColor(snackbar, CommonUtil.getColor(R.color.white), CommonUtil.getColor(R.color.transparent_half));
                break;
        }
    }

    //给Snackbar 设置文字颜色以及背景颜色
    private static void setSnackbarColor(Snackbar snackBar, int messageColor, int backgroundColor) {
        View view = snackBar.getView();
        view.setBackgroundColor(backgroundColor);
        // The message TextView is found by the Material library id snackbar_text inside the
        // snackbar's view.
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(messageColor);
    }

    //直接给Snackbar 设置背景颜色
    private static void setSnackbarColor(Snackbar snackBar, int colorBg) {
        View view = snackBar.getView();
        view.setBackgroundColor(colorBg);
    }

    //给Snackbar 设置布局
    public static void snackbarAddView(Snackbar snackbar, int layoutId, int index) {
        // The cast assumes getView() returns the Material SnackbarLayout; a different view type
        // would throw ClassCastException.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Inflating with a null parent drops the layout's root layout_ attributes, which is why
        // explicit wrap_content params centred vertically are supplied below.
        View add_view = LayoutInflater.from(snackbar.getView().getContext()).inflate(layoutId, null);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER_VERTICAL;
        // index is the child position within the snackbar layout; -1 appends at the end, as with
        // any ViewGroup.
        snackbarLayout.addView(add_view, index, p);
    }
}
