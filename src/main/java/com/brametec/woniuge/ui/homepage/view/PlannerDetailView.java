/*
 * Callbacks, beyond BaseView, for a planner's profile, comments and browse count, plus like and
 * appointment outcomes.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerInfoBean;

import java.util.List;

public interface PlannerDetailView extends BaseView {
    void showPlannerInfo(PlannerInfoBean plannerInfoBean);

    void showComment(List<CommentListBean> commentListBeans);

    /**
     * The browse count arrives as a String, not a number.
     */
    void showBrowseNum(String number);

    /**
     * 点赞成功
     */
    void likeSuccess();

    /**
     * 预约成功
     */
    void appointmentResult();
}
