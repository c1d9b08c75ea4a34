/*
 * One callback, beyond BaseView, delivering a list of comment beans together with a groups_id
 * string.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;

import java.util.List;

public interface CommentView extends BaseView {

    /**
     * 展示点评列表
     */
    void showComment(List<CommentListBean> commentListBeanList, String groups_id);
}
