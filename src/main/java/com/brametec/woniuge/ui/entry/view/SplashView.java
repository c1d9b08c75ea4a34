/*
 * Callbacks for a splash view: success with a list of SlideListBean entries, a failure signal, and
 * a CityBean passed to saveCity.
 */
package com.brametec.woniuge.ui.entry.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;

import java.util.List;

public interface SplashView extends BaseView {
    void requestAdSuccess(List<SlideBean.SlideListBean> slideList);
    void requestAdFailure();

    void saveCity(CityBean data);
}
