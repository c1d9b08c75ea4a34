/*
 * Callbacks, beyond BaseView, through which the home screen receives switch buttons, slides,
 * headlines, recommended houses and brands, some of them also drawn from a local cache.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.ui.homepage.bean.HomeButtonBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.homepage.bean.WikiBean;

import java.util.List;

public interface HomePageView extends BaseView {

    /**
     * 显示切换按钮信息
     * @param homeButton
     */
    void showSolid(HomeButtonBean homeButton);
    /**
     * Takes no argument, so the slides come from the implementer's own cache; showSlide below is
     * the fresh-data counterpart.
     */
    void showCacheSlide();

    /**
     * 展示轮播图
     * @param slideBeans
     */
    void showSlide(List<SlideBean.SlideListBean> slideBeans);

    /**
     * 获取本地缓存头条
     */
    void showCacheHeadline(); // 本地缓存

    /**
     * 展示头条
     * @param arrayList
     */
    void showHeadline(List<WikiBean.WikiListBean> arrayList);
    /**
     * 获取本地缓存楼盘
     */
    void showCacheHouses();
    /**
     * 展示推荐楼盘
     */
    void showHouses(HouseListBean houseBean);
    /**
     * Brands arrive as a plain list of developer beans, not as a wrapper bean.
     */
    void showBrands(List<BrandBean.DevelopersBean> list);
}
