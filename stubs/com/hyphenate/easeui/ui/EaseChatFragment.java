// Stand-in for EaseUI's com.hyphenate.easeui.ui.EaseChatFragment: the chat screen with one user (arguments
// "chatType": 1 one-to-one, 2 group; "userId": the other side). Built in code: the messages, oldest first
// (received ones on the left with the sender's nickname, sent ones on the right), an input and a 发送
// button that sends a text message. Opening it or receiving a message marks the conversation read.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

import java.util.List;

public class EaseChatFragment extends Fragment {

    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    private LinearLayout messageList;
    private ScrollView scroll;
    private EditText input;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                if (conversation != null && conversation.conversationId().equals(m.conversationId())) {
                    conversation.markAllMessagesAsRead();
                    refreshMessages();
                    return;
                }
            }
        }
    };

    private final EMCallBack sendCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            refreshMessages();
        }

        @Override
        public void onError(int code, String error) {
            refreshMessages();
        }
    };

    public EaseChatFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        chatType = args != null ? args.getInt("chatType", 1) : 1;
        toChatUsername = args != null ? args.getString("userId") : null;
        // Any chatType other than 2, including 3, which EaseUI uses for chat rooms, opens and
        // sends as a one-to-one chat here.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(inflater.getContext());
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setHint("输入消息");
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText(input.getText().toString()));
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        if (conversation != null) conversation.markAllMessagesAsRead();
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageList = null;
    }

    protected void sendText(String text) {
        if (TextUtils.isEmpty(text.trim()) || TextUtils.isEmpty(toChatUsername)) return;
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (chatType == 2) message.setChatType(EMMessage.ChatType.GroupChat);
        message.setMessageStatusCallback(sendCallback);
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refreshMessages();
    }

    public void refreshMessages() {
        if (messageList == null || conversation == null) return;
        messageList.removeAllViews();
        for (EMMessage m : conversation.getAllMessages()) messageList.addView(onCreateMessageView(m));
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** The row that shows one message. */
    protected View onCreateMessageView(EMMessage message) {
        TextView row = new TextView(messageList.getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // Messages that are not text show only their type in brackets here, while EaseUI draws
        // image, voice, location and file rows.
        String text = EaseConversationListFragment.textOf(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            row.setGravity(Gravity.START);
            row.setText(EaseUI.userOf(message.getFrom()).getNickname() + ": " + text);
        } else {
            row.setGravity(Gravity.END);
            row.setText(message.status() == EMMessage.Status.FAIL ? text + " (发送失败)" : text);
        }
        return row;
    }
}
