/*
 * Completes a server login and tears a session down. loginSuccess stores the token, mobile, user
 * ID and the user and planner types in preferences, posts sticky event 100, starts a chat-service
 * login with bounded retries, and registers a push alias unless a preference flag says it is
 * already set. A successful chat login saves its credentials for ChatHelper's reconnects. logout
 * wipes preferences except the city and start-up flags, asks the push service to delete the alias,
 * posts event 112 and logs out of chat, finishing the given activity when a callback fires.
 */
package com.brametec.woniuge.helper;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.db.DemoDBManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.DemoHelper;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {

    private static LoginHelper instance = null;

    /**
     * This is the retry budget for chat login; hxLoginCount is zeroed on each loginSuccess and
     * checked after each failure.
     */
    private final int MAX_HX_LOGIN_COUNT = 3;
    private int hxLoginCount;

    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public void loginSuccess(LoginBean bean) {
        SpUtil.putString("token", bean.getToken());
        SpUtil.putString("mobile", bean.getMobile());
        SpUtil.putString("planner_id", bean.getUid());
        // Integer.parseInt throws NumberFormatException if user_type is null or not numeric, which
        // aborts the rest of this method, chat login included.
        SpUtil.putInteger("user_type", Integer.parseInt(bean.getUser_type()));
        // Any user type other than "2" gets a fixed planner type of 7. Only type "2" reads
        // planner_type from the response, and that value must then parse as an integer.
        if (!"2".equals(bean.getUser_type())) {
            SpUtil.putInteger("planner_type", 7);
        } else {
            SpUtil.putInteger("planner_type", Integer.parseInt(bean.getPlanner_type()));
        }
        EventBus.getDefault().postSticky(new MessageEvent(100));
        hxLoginCount = 0;
        hxLogin(bean);
        //防止多次重复设置别名
        if (!SpUtil.getBoolean("JIGUANG_setAlias", false)) {
            setAlias(bean.getToken());
        }
    }

    private void hxLogin(LoginBean bean) {
        // Empty credentials only log an error: no retry is attempted and the stored chat
        // credentials are left unchanged.
        if (TextUtils.isEmpty(bean.getHx_username()) || TextUtils.isEmpty(bean.getHx_password())) {
            Log.e("EMClient", "java.lang.IllegalArgumentException: username is null or empty!");
        } else {
            DemoDBManager.getInstance().closeDB();
            DemoHelper.getInstance().setCurrentUserName(bean.getHx_username());
            EMClient.getInstance().login(bean.getHx_username(), bean.getHx_password(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    Log.d("EMClient", "登录聊天服务器成功！");
                    SpUtil.putString("hx_username", bean.getHx_username());
                    SpUtil.putString("hx_password", bean.getHx_password());
                    EMClient.getInstance().chatManager().loadAllConversations();
                    DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                    EventBus.getDefault().postSticky(new MessageEvent(111));
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.d("EMClient", "登录聊天服务器失败！");
                    // The post-increment compares the old count, so failures at counts 0, 1 and 2
                    // retry and the fourth failure stops. That allows at most four attempts per
                    // loginSuccess.
                    if (hxLoginCount++ < MAX_HX_LOGIN_COUNT)
                        hxLogin(bean);
                }
            });
        }
    }

    private void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.error_alias_empty));
            return;
        }
        if (!StringUtil.isValidTagAndAlias(alias)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.error_tag_gs_empty));
            return;
        }

        //调用JPush API设置Alias 别名记录
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.setAction(2);
        // The shared static sequence is bumped before use so each set request carries a new
        // number, which is then saved to preferences.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.setAlias(alias);
        tagAliasBean.setAliasAction(true);
        TagAliasOperatorHelper.getInstance().handleAction(App.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        SpUtil.putInteger("sequence", TagAliasOperatorHelper.sequence);
    }

    /**
     * Preferences are cleared before chat logout starts, so session data is gone even if logout
     * fails. With an activity, every callback, progress included, hides the waiting dialog if the
     * activity is still alive and finishes it on the UI thread. Without an activity, logout is
     * called with false and no callback.
     */
    public <T extends BaseActivity> void logout(T activity) {
        clearCache();
        // Unlike the login events this post is not sticky, so only subscribers registered at this
        // moment receive it.
        EventBus.getDefault().post(new MessageEvent(112));
        if (activity != null) {
            EMClient.getInstance().logout(true, new EMCallBack() {

                @Override
                public void onSuccess() {
                    activity.runOnUiThread(() -> {
                        if (!activity.isDestroyed()) {
                            activity.hideWaitingDialog();
                        }
                        activity.finish();
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                    activity.runOnUiThread(() -> {
                        if (!activity.isDestroyed()) {
                            activity.hideWaitingDialog();
                        }
                        activity.finish();
                        Logger.e("logout:onProgress" + progress + status);
                    });
                }

                @Override
                public void onError(int code, String message) {
                    activity.runOnUiThread(() -> {
                        if (!activity.isDestroyed()) {
                            activity.hideWaitingDialog();
                        }
                        activity.finish();
                        Logger.e("logout:onError" + code + message);
                    });
                }
            });
        } else {
            EMClient.getInstance().logout(false);
        }
    }

    /**
     * City and city ID are read before clearSp wipes them, then written back along with
     * first_start set to false and agree_agreement set to true.
     */
    private void clearCache() {
        String city = App.getInstance().getCurrentCity();
        String cityId = App.getInstance().getCurrentCityId();

        SpUtil.clearSp();

        SpUtil.putString("current_city", city);
        SpUtil.putString("current_area_id", cityId);
        SpUtil.putBoolean("first_start", false);
        SpUtil.putBoolean("agree_agreement", true);

        //调用JPush API删除Alias 别名记录
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.setAction(3);
        tagAliasBean.setAliasAction(true);
        // The delete request reuses the current sequence instead of incrementing it as setAlias
        // does.
        TagAliasOperatorHelper.getInstance().handleAction(App.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }
}
