package com.brametec.woniuge.ui.message.fragment;

import com.hyphenate.easeui.ui.EaseConversationListFragment;

/**
 * The message tab's conversation list. MessageFragment sets the row click listener (which opens
 * the chat) and calls refresh when the chat login finishes; the list itself is EaseUI's.
 */
public class ConversationListFragment extends EaseConversationListFragment {
}
