/*
 * Wraps one comment_list of CommentListBean items from this package, left null when the data has
 * none.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class UserCommentBean {

    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }
}
