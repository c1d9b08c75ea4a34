/*
 * Map search callbacks, beyond BaseView: area markers arrive as a list, house markers as one bean.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.MarkerAreaBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerHouseBean;

import java.util.List;

public interface MapToFindView extends BaseView {
    void showArea(List<MarkerAreaBean.BusinessListBean> list);
    void showHouse(MarkerHouseBean bean);
}
