/*
 * One callback, beyond BaseView, delivering the encyclopedia tag bean once tags load.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaTagBean;

public interface BuyEncyclopediaView extends BaseView {

    void getTagsSuccess(EncyclopediaTagBean bean);
}
