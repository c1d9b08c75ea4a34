/*
 * Callbacks driven by UserInfoPresenter; saveQiniuToken only receives a bean whose token is
 * non-null, and uploadFail covers both rejected codes and transport errors.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.ui.mine.bean.UnSubscribeShowBean;

public interface UserInfoView extends BaseView {


    void saveQiniuToken(TempTokenBean tempTokenBean);

    void uploadSuccess();

    void uploadFail();

    void saveSuccess();
    /**
     * 设置订阅回复开关
     */
    void setUnSubscribeShowBean(UnSubscribeShowBean unSubscribeShowBean);
}
