/*
 * Callbacks for a detail screen: showRoundDetail receives the detail bean, and appointmentResult
 * carries no data.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.RoundDetailBean;

public interface MyRoundDetailView extends BaseView {
    void showRoundDetail(RoundDetailBean data);

    void appointmentResult();
}
