/*
 * Callbacks, beyond BaseView, for a submit outcome flag and a temporary upload token bean.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;

public interface FeedbackView extends BaseView {

    void submitResult(boolean b);
    void saveQiniuToken(TempTokenBean bean);
}
