/*
 * Callbacks, beyond BaseView, through which a screen receives an answer list bean and its question
 * type tags.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;

public interface AskView extends BaseView {

    /**
     * 设置问答列表数据
     * @param answerListBean
     */
    void showAskList(AnswerListBean answerListBean);

    /**
     * 获取问答类型
     * @param askTagBean
     */
    void setAskType(AskTagBean askTagBean);
    /**
     * Takes no bean, so any tag data shown here must come from the implementer itself.
     */
    void setCacheAskType();
}
