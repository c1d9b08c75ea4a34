package com.brametec.woniuge.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters (and the middle dot of transliterated names) in a real-name
 * field. Anything else typed or pasted is removed at once and the cursor goes to the end.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String REGEX = "[^\\u4E00-\\u9FA5·]";

    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String filtered = text.replaceAll(REGEX, "");
        // The second pass caused by setText finds nothing to remove, so this cannot loop.
        if (!text.equals(filtered)) {
            editText.setText(filtered);
            editText.setSelection(filtered.length());
        }
    }
}
