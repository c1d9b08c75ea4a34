/*
 * Read-only holder pairing a total, kept as a string, with a top image, a top link and a list of
 * AnswerBean entries. HouseDetailBean embeds it as asks.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class AnswerListBean {

    private String total;
    private String top_img;
    private String top_url;
    private List<AnswerBean> ask_list;

    public String getTotal() {
        return total;
    }

    public String getTop_img() {
        return top_img;
    }

    public String getTop_url() {
        return top_url;
    }

    public List<AnswerBean> getAsk_list() {
        return ask_list;
    }
}
