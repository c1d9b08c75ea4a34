/*
 * Callbacks, beyond BaseView, reporting a comment submit outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;

public interface WriteCommentView extends BaseView {
    void submitSuccess();
    void submitFailure(String message);
}
