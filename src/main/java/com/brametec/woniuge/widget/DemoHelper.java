package com.brametec.woniuge.widget;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.utils.SpUtil;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat set-up: starts the chat client, tells the app about incoming messages and keeps the signed-in
 * user's chat profile (nickname and avatar).
 */
public class DemoHelper {

    private static DemoHelper instance;

    private UserProfileManager userProfileManager;
    private String currentUserName;
    private boolean inited;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        inited = true;
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setAutoLogin(true);
        EaseUI.getInstance().init(context, options);
        // A new message shows in the status bar and, through sticky 111, refreshes the
        // conversation list and the unread badge.
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    EaseUI.getInstance().getNotifier().onNewMsg(message);
                }
                EventBus.getDefault().postSticky(new MessageEvent(111));
            }
        });
    }

    public void setCurrentUserName(String username) {
        currentUserName = username;
    }

    public UserProfileManager getUserProfileManager() {
        if (userProfileManager == null) {
            userProfileManager = new UserProfileManager();
        }
        return userProfileManager;
    }

    /**
     * The signed-in user's profile as the chat shows it: kept in the same preferences the chat
     * screen reads ("username", "portrait").
     */
    public class UserProfileManager {

        /**
         * Fetches the user's profile from the server for the chat user just signed in.
         */
        public void asyncGetCurrentUserInfo() {
            String token = App.getInstance().getToken();
            if (TextUtils.isEmpty(token)) {
                return;
            }
            String chatUser = currentUserName;
            HttpUtil.getInstance().getApiService()
                    .getUserInfo(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRxObserver<ResultEntity<UserInfoBean>>() {
                        @Override
                        public void onNextImpl(ResultEntity<UserInfoBean> result) {
                            // A reply for a chat user who has meanwhile changed is dropped.
                            if (result.getCode() == 0 && result.getData() != null
                                    && TextUtils.equals(chatUser, currentUserName)) {
                                updateCurrentUserNickName(result.getData().getUser_name());
                                setCurrentUserAvatar(result.getData().getThumb());
                            }
                        }

                        @Override
                        public void onErrorImpl(String errorMessage) {
                        }
                    });
        }

        public void updateCurrentUserNickName(String nickName) {
            SpUtil.putString("username", nickName);
        }

        public void setCurrentUserAvatar(String avatar) {
            SpUtil.putString("portrait", avatar);
        }
    }
}
