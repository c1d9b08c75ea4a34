// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMChatManager: an in-memory chat. Each user has
// their own conversations; a sent one-to-one message is stored in the sender's conversation and, once
// "delivered" on the main looper, as an unread copy in the receiver's, and the message listeners hear of
// it when the receiver is the signed-in user.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private synchronized Map<String, EMConversation> store(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> s = stores.get(key);
        if (s == null) stores.put(key, s = new LinkedHashMap<>());
        return s;
    }

    private synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> s = store(user);
        EMConversation c = s.get(id);
        if (c == null && create) s.put(id, c = new EMConversation(id, type));
        return c;
    }

    /** Conversations are held in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        return conversation(client.getCurrentUser(), id, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversation(client.getCurrentUser(), id, type, createIfNotExists);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(store(client.getCurrentUser()));
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat
                : message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.ChatRoom;
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // A message the app puts in itself as received: it is only stored.
            conversation(me, message.conversationId(), type, true).insertMessage(message);
            main.post(() -> {
                if (message.statusCallback != null) message.statusCallback.onSuccess();
            });
            return;
        }
        if (message.getFrom() == null) message.setFrom(me);
        message.setStatus(EMMessage.Status.INPROGRESS);
        String to = message.getTo();
        if (to != null && !to.isEmpty()) conversation(me, to, type, true).insertMessage(message);
        // Status callbacks and listener calls run on the main looper here, whereas the SDK calls
        // them on its own worker threads.
        main.post(() -> {
            int error = !client.isConnected() ? EMError.USER_NOT_LOGIN
                    : to == null || to.isEmpty() ? EMError.INVALID_USER_NAME : EMError.EM_NO_ERROR;
            if (error != EMError.EM_NO_ERROR) {
                message.setStatus(EMMessage.Status.FAIL);
                if (message.statusCallback != null) message.statusCallback.onError(error, "message not sent");
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            // Only one-to-one messages get a receiver's copy, so group and chat-room messages
            // reach no other member in this stub.
            if (type == EMConversation.EMConversationType.Chat) {
                EMMessage copy = message.receivedCopy();
                conversation(to, message.getFrom(), type, true).insertMessage(copy);
                if (to.equals(client.getCurrentUser())) {
                    for (EMMessageListener l : listeners) l.onMessageReceived(Collections.singletonList(copy));
                }
            }
            if (message.statusCallback != null) message.statusCallback.onSuccess();
        });
    }
}
