// Stand-in for the openxu chart library (com.openxu.cview / com.openxu.utils), which no registry serves.
// One slice: its value (field "num") and its name (field "name").
package com.openxu.cview.chart.bean;

public class PieChartBean {

    private float num;
    private String name;

    public PieChartBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
