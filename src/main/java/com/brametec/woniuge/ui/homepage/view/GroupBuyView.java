/*
 * Callbacks, beyond BaseView, that deliver group-buy entries and report an apply outcome by list
 * position.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.GroupBuyBean;

import java.util.List;

public interface GroupBuyView extends BaseView {

    void showGroupBuy(List<GroupBuyBean.GrouponListBean> list);

    void applyResult(int position);
}
