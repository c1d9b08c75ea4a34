package com.brametec.woniuge.helper;

import android.text.InputFilter;
import android.text.Spanned;

import com.brametec.woniuge.utils.ToastUtil;

/**
 * Caps the text at max - 1 characters, so new MaxTextLengthFilter(51) allows 50. Input past the
 * cap is cut and a toast says the limit is reached.
 */
public class MaxTextLengthFilter implements InputFilter {

    private final int mMaxLength;

    public MaxTextLengthFilter(int max) {
        this.mMaxLength = max - 1;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replaced range dstart..dend is taken out.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtil.showToast("字数已达上限");
        if (keep <= 0) {
            return "";
        }
        int cut = start + keep;
        // Do not split a surrogate pair.
        if (Character.isHighSurrogate(source.charAt(cut - 1))) {
            cut--;
            if (cut == start) {
                return "";
            }
        }
        return source.subSequence(start, cut);
    }
}
