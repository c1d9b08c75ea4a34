/*
 * A single callback, beyond BaseView, that hands a screen the brand detail bean to show.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.BrandDetailBean;

public interface BrandDetailView extends BaseView {

    /**
     * 展示楼盘品牌详情
     * @param brandDetailBean
     */
    void showDetail(BrandDetailBean brandDetailBean);
}
