// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMMessage: one chat message with its extension
// attributes. The conversation of a sent message is its receiver, of a received one its sender (for
// one-to-one chats).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private String from, to;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private boolean unread;
    long msgTime;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    EMCallBack statusCallback;

    private EMMessage(String msgId, Type type, Direct direct) {
        this.msgId = msgId;
        this.type = type;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(String.valueOf(SEQ.incrementAndGet()), type, Direct.RECEIVE);
        m.to = EMClient.getInstance().getCurrentUser();
        m.unread = true;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = new EMMessage(String.valueOf(SEQ.incrementAndGet()), Type.TXT, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        m.to = to;
        m.body = new EMTextMessageBody(content);
        return m;
    }

    /** The receiver's copy of a sent message: same id, content and attributes, unread. */
    EMMessage receivedCopy() {
        EMMessage m = new EMMessage(msgId, type, Direct.RECEIVE);
        m.from = from;
        m.to = to;
        m.chatType = chatType;
        m.status = Status.SUCCESS;
        m.unread = true;
        m.msgTime = msgTime;
        m.body = body;
        m.attributes.putAll(attributes);
        return m;
    }

    public String getMsgId() { return msgId; }

    public long getMsgTime() { return msgTime; }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public String getFrom() { return from; }

    public void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public boolean isUnread() { return unread; }

    public void setUnread(boolean unread) { this.unread = unread; }

    public EMMessageBody getBody() { return body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    public String conversationId() {
        return direct == Direct.SEND || chatType != ChatType.Chat ? to : from;
    }

    /**
     * Only boolean and String attributes exist in this stub; the SDK also takes int, long and JSON
     * values.
     */
    public void setAttribute(String key, boolean value) { attributes.put(key, value); }

    public void setAttribute(String key, String value) { attributes.put(key, value); }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object v = attributes.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = attributes.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) { statusCallback = callback; }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
