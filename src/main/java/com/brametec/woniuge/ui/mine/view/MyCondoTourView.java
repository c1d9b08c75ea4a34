/*
 * Callbacks for a tour list screen: showList receives the group entries, and reserved carries no
 * data.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;

import java.util.List;

public interface MyCondoTourView extends BaseView {
    void showList(List<CondoTourBean.SeeGroupListBean> seeGroupListBeans);

    void reserved();
}
