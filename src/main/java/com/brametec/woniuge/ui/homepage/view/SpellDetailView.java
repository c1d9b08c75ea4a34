/*
 * Callbacks, beyond BaseView, for group detail and help detail beans and the join outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HelpDetailBean;
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean;

public interface SpellDetailView extends BaseView {
    void showSpellDetail(SpellDetailBean spellDetailBean);

    void showHelpDetail(HelpDetailBean helpDetailBean);

    void spellSuccess();
    /**
     * Only the failure carries a message; success takes none.
     */
    void spellFailure(String message);
}
