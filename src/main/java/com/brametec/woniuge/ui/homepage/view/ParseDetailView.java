/*
 * Callbacks, beyond BaseView, for a buying story detail or an analysis detail, plus collect, like
 * and comment deletion outcomes.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryDetailBean;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean;

public interface ParseDetailView extends BaseView {

    void setBuyStoryDetail(BuyStoryDetailBean buyStoryDetailBean);

    void setParseDetail(ParseDetailBean parseDetailBean);

    /**
     * 显示收藏或者有用
     * @param b
     */
    void showCommonResult(boolean b);

    /**
     * 点赞
     */
    void showLikeResult();

    /**
     * 删除评论
     */
    void deleteComment();
}
