/*
 * Handles JPush callbacks and turns a tapped notification into a screen in the app. Alias results
 * go to TagAliasOperatorHelper before the default handling, while tag, tag-check and mobile-number
 * results only get the default handling. A tap parses the notification's extras JSON into a
 * MessageBean and hands it to jumpTo, which picks the target activity. jumpTo and wakeUpApp are
 * static and need no receiver instance. Every launch sets FLAG_ACTIVITY_NEW_TASK because it starts
 * from the receiver's Context rather than from an activity.
 */
package com.brametec.woniuge.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.TagAliasOperatorHelper;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.bean.MessageBean;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.utils.GsonUtils;
import com.orhanobut.logger.Logger;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private final String TAG = "MyJPushMessageReceiver";

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.d(TAG, "用户点击打开了通知");
        // 拿到通知扩展字段携带的json字符串
        String extras = message.notificationExtras;
        Log.d(TAG, "解析数据：" + extras);
        // jumpTo accepts a null bean and then only starts MainActivity, so a tap on a notification
        // without usable extras still opens the app.
        MessageBean bean = GsonUtils.json2Bean(extras, MessageBean.class);
        jumpTo(context, bean);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Routing order: type 2 always opens the encyclopedia page by id. Otherwise an http url wins
     * over a house id. With neither, wakeUpApp starts the app itself and intent stays null, so the
     * start block below is skipped.
     */
    public static void jumpTo(Context context, MessageBean bean) {
        // With no bean there is nothing to route on, so MainActivity is started the way the
        // launcher starts it.
        if (bean == null) {
            Logger.e("MessageBean is null");
            wakeUpApp(context, MainActivity.class);
            return;
        }
        String house_id = bean.getHouses_id();
        String title = bean.getTitle();
        String url = bean.getUrl();
        Intent intent = null;
        // The type is checked first, so a type-2 message ignores any url or house id. The id
        // travels as a String extra, e.g. an id of 15 arrives as "15".
        if (2 == bean.getType()) {      // 百科详情
            intent = new Intent(context, EncyclopediaDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("wiki_id", String.valueOf(bean.getId()));
        } else {
            // startsWith("http") also accepts https urls. A url without a scheme fails this test
            // and falls through to the house id check.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {                                         // 跳转网页
                intent = new Intent(context, HtmlActivity.class);
                // If an HtmlActivity is already in the task, CLEAR_TOP closes the activities above
                // it instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("html_title", title);
                intent.putExtra("html_url", url);
            } else if (!TextUtils.isEmpty(house_id)) {                                                      // 跳转房源详情
                intent = new Intent(context, HouseDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("house_id", house_id);
            } else {                                                                                     // 不符合以上条件则只唤醒APP
                wakeUpApp(context, MainActivity.class);
            }
        }

        if (null != intent) {
            // toHome is only an extra read by the target activity. This method starts only the
            // target here, never MainActivity.
            if (!App.getInstance().activityExisted(MainActivity.class)) {       //主页未被打开时先启动主页
                intent.putExtra("toHome", true);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Starts cls as the launcher does (MAIN/LAUNCHER, RESET_TASK_IF_NEEDED), in a new task as a receiver must.
     */
    private static void wakeUpApp(Context context, Class<?> cls) {
        Logger.e("APP正处于运行状态！");
        Intent wakeIntent = new Intent(context, cls);
        wakeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        wakeIntent.setAction(Intent.ACTION_MAIN);
        wakeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(wakeIntent);
    }
}
