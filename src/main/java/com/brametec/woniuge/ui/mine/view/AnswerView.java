/*
 * Callbacks for an answer screen: one shows the answer, four fill option lists for business,
 * price, type and city, one applies cached type data, and a pair reports whether submitting the
 * answer succeeded.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.mine.bean.AnswerBean;

import java.util.List;

public interface AnswerView extends BaseView {


    /**
     * 展示回答
     */
    void showAnswer(AnswerBean bean);


    void setBusinessData(List<BusinessBean.BusinessListBean> beans);
    void setPriceData(List<PriceBean.TotalPriceListBean> beans);
    void setTypeData(AskTagBean askTagBean);
    void setCityData(List<CityBean.AreasBean> areasBeans);
    void setCacheTypeData();

    void answerSuccess();
    void answerFailure();
}
