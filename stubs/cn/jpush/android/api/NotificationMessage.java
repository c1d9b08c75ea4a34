// Stand-in for JPush's cn.jpush.android.api.NotificationMessage: a push notification.
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extra fields, a JSON object as text. */
    public String notificationExtras;

    public NotificationMessage() {}

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", extras=" + notificationExtras + "}";
    }
}
