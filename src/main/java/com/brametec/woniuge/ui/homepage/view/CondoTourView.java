/*
 * Callbacks, beyond BaseView, that deliver one day's viewing list and report an apply outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;

import java.util.List;

public interface CondoTourView extends BaseView {

    /**
     * 显示当天的具体房源列表
     */
    void showCondoTour(List<CondoTourBean.SeeGroupListBean> list);

    /**
     * Reports the outcome by list position rather than by id.
     */
    void applyResult(int position);
}
