/*
 * Callbacks, beyond BaseView, for a sent SMS code and a question submit outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;

public interface QuestionView extends BaseView {
    void sendSmsSuccess(String mobile);

    void submitQuestionResult(boolean b);
}
