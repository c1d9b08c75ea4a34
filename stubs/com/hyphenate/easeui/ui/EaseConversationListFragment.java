// Stand-in for EaseUI's com.hyphenate.easeui.ui.EaseConversationListFragment: the list of the signed-in
// user's conversations that have messages, newest first, each row showing the other side's nickname (from
// the EaseUI profile provider), the unread count and the last message. Built in code; a row tap goes to
// the item click listener. It refreshes on resume and when a message arrives.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private EaseConversationListItemClickListener itemClickListener;
    private LinearLayout list;
    private final EMMessageListener messageListener = messages -> refresh();

    public EaseConversationListFragment() {}

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        itemClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list = null;
    }

    /** The conversations with at least one message, newest last message first. */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> result = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() != null) result.add(c);
        }
        result.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return result;
    }

    public void refresh() {
        if (list == null) return;
        list.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (EMConversation c : loadConversationList()) {
            LinearLayout row = new LinearLayout(list.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(list.getContext());
            int unread = c.getUnreadMsgCount();
            // Group conversations are titled here with EaseUI.userOf's nickname for their id,
            // while EaseUI shows the group's name, and rows have no avatar or time.
            name.setText(EaseUI.userOf(c.conversationId()).getNickname() + (unread > 0 ? " (" + unread + ")" : ""));
            name.setTextSize(16);
            TextView last = new TextView(list.getContext());
            last.setText(textOf(c.getLastMessage()));
            last.setSingleLine(true);
            row.addView(name);
            row.addView(last);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onListItemClicked(c);
            });
            list.addView(row);
        }
    }

    static String textOf(EMMessage m) {
        return m.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) m.getBody()).getMessage() : "[" + m.getType() + "]";
    }
}
