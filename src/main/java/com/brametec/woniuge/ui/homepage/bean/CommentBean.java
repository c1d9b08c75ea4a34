/*
 * Read-only pair of a text total and a CommentListBean list, with the same shape as
 * HouseDetailBean.CommentsBean.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class CommentBean {

    private String total;
    private List<CommentListBean> comment_list;

    public String getTotal() {
        return total;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }
}
