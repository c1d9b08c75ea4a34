/*
 * One callback, beyond BaseView, delivering the discounted house list.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;

import java.util.List;

public interface SpecialDiscountView extends BaseView {

    void showHouseList(List<HouseBean> houseBean);
}
