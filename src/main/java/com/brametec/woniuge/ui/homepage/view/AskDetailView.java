/*
 * Callbacks, beyond BaseView, through which a screen receives a question detail bean, a like
 * outcome and an appointment outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.AskDetailBean;

public interface AskDetailView extends BaseView {

    /**
     * 显示问答详情
     * @param askDetailBean
     */
    void showAskDetail(AskDetailBean askDetailBean);

    /**
     * 点赞结果
     */
    void likeSuccess();

    /**
     * 预约情况
     */
    void appointmentResult();
}
