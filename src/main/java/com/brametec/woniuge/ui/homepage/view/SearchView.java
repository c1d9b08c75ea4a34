/*
 * Callbacks, beyond BaseView, implemented by SearchActivity, delivering hot keywords for an area
 * and live matches for typed text.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.house.bean.HotSearchBean;
import com.brametec.woniuge.ui.house.bean.MatchingBean;

import java.util.List;

public interface SearchView extends BaseView {

    void showHotKeywords(List<HotSearchBean.KeywordsListBean> keywordsListBeans);

    void showMatching(MatchingBean matchingBean);
}
