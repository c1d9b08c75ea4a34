// Stand-in for EaseUI's com.hyphenate.easeui.EaseUI (the old EaseUI API the app is written against): init
// starts the chat client; the user profile provider gives the names the chat screens show.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI INSTANCE = new EaseUI();
    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;

    private EaseUI() {}

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options == null ? new EMOptions() : options);
        notifier = new EaseNotifier(context);
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /** The notifier made by init, or null before it. */
    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** Stand-in helper (not in the real EaseUI): the user as the profile provider knows it, or a bare user of that name. */
    public static EaseUser userOf(String username) {
        EaseUserProfileProvider p = INSTANCE.userProvider;
        EaseUser user = p != null ? p.getUser(username) : null;
        return user != null ? user : new EaseUser(username);
    }
}
