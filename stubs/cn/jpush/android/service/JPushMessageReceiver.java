// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: the app's push receiver base. It turns
// the broadcasts of the JPushInterface stand-in (ACTION_RECEIVE_MESSAGE, operation results) and opened
// pushes (ACTION_NOTIFICATION_OPENED) into the callbacks below.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public JPushMessageReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage m = new NotificationMessage();
            m.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            m.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            m.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            m.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, m);
        } else if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(action)) {
            JPushMessage m = new JPushMessage();
            m.setSequence(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0));
            m.setErrorCode(intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
            m.setAlias(intent.getStringExtra(JPushInterface.EXTRA_ALIAS));
            // The stand-in offers alias operations only, so no tag or mobile-number results come.
            if ("alias".equals(intent.getStringExtra(JPushInterface.EXTRA_OPERATION))) onAliasOperatorResult(context, m);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    /** The user opened a push; the real SDK then starts the launcher activity, which subclasses replace. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
