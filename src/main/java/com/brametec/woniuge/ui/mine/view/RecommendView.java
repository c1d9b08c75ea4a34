/*
 * Two callbacks that report whether a submit succeeded or failed.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;

public interface RecommendView extends BaseView {

    void submitSuccess();
    void submitFailure();
}
