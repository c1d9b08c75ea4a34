/*
 * Formats typed digits into groups of three, four and the rest, for example "13812345678" shown as
 * "138 1234 5678". A single TextWatcher does the work: onTextChanged works out where the cursor
 * should land, and afterTextChanged rewrites the text through addSpace and moves the cursor there.
 * lastString keeps the last formatted text, so a deleted space can be told apart from a deleted
 * digit. The listener gets the digits without spaces.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MobileEditText extends androidx.appcompat.widget.AppCompatEditText{

    /**
     * Receives the digits-only text after every change, or "" when the field is emptied.
     */
    private TextChangeListener listener;
    private String lastString;
    /**
     * Cursor offset in the formatted text, set in onTextChanged and read in afterTextChanged.
     */
    private int selectPosition;

    public MobileEditText(Context context) {
        super(context);
        initView();
    }

    public MobileEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MobileEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips a replacement of the whole text from offset 0, such as the setText calls
                // made by this watcher.
                if (start == 0 && count > 1 && getSelectionStart() == 0) {
                    return;
                }
                //去除所有空格的字符串
                String textTrim = getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(textTrim)) {
                    return;
                }
                // If the digits are unchanged after a deletion, only a space was removed. The
                // digit before it is removed from lastString instead, so the space is not simply
                // re-added. Example: deleting the space in "138 1234" at start 3 removes '8',
                // giving "13 1234", which is re-grouped as "131 234".
                if (before > 0 && count == 0) {
                    //删除
                    selectPosition = start;
                    if (TextUtils.isEmpty(lastString)) {
                        return;
                    }
                    if (textTrim.equals(lastString.replaceAll(" ", ""))) {
                        StringBuilder builder = new StringBuilder(lastString);
                        builder.deleteCharAt(start - 1);
                        selectPosition = start - 1;
                        setText(builder.toString());
                    }
                } else {
                    //不是空格的位置,空格位置是4 8 所以是3 7
                    int digits = s.subSequence(0, start + count).toString().replaceAll(" ", "").length();
                    if (digits != 3 && digits != 7) {
                        //判断是否大于7(有两个空格位置)
                        if (digits > 7) {
                            // The offset counts both spaces before the cursor.
                            selectPosition = digits + 2;
                        } else if (digits > 3) {
                            //判断是否位置小于7，大于3(只有一个空格位置)，
                            selectPosition = digits + 1;
                        } else {
                            //如果在开头则正常
                            selectPosition = digits;
                        }
                    } else {
                        //判断空格的位置
                        selectPosition = digits + (digits > 3 ? 2 : 1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String etContent = getText().toString();
                if (TextUtils.isEmpty(etContent)) {
                    if (listener != null) {
                        listener.textChange("");
                    }
                    return;
                }

                String newContent = addSpace(etContent);
                lastString = newContent;
                if (!newContent.equals(etContent)) {
                    // setText fires this watcher again; on that pass addSpace returns the same
                    // text, so the recursion stops.
                    setText(newContent);
                    //控制光标位置
                    setSelection(Math.min(selectPosition, newContent.length()));
                }
                if (listener != null) {
                    listener.textChange(newContent.replaceAll(" ", ""));
                }
            }
        });
    }


    /**
     * Adds a space after the 3rd and 7th digits. Exactly 3 or 7 digits leave a trailing space, for
     * example "138" becomes "138 ".
     */
    public String addSpace(String content){
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        content = content.replaceAll(" ", "");
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        StringBuilder newString = new StringBuilder();
        for (int i = 1; i <= content.length(); i++) {
            if (i == 3 || i == 7) {
                newString.append(content.charAt(i - 1));
                newString.append(" ");
            } else {
                newString.append(content.charAt(i - 1));
            }
        }
        return newString.toString();
    }

    public interface TextChangeListener{
        void textChange(String text);
    }

    public void setTextChangeListener(TextChangeListener listener){
        this.listener = listener;
    }

}
