// Stand-in for the openxu chart library (com.openxu.cview / com.openxu.utils), which no registry serves.
// One line of text shown in the middle of the ring.
package com.openxu.cview.chart.bean;

public class ChartLable {

    private final String text;
    private final int textSize;
    private final int textColor;

    public ChartLable(String text, int textSize, int textColor) {
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
