/*
 * Opens the chat screen for a given chat username and nickname, optionally carrying house details,
 * from either an activity or a fragment. Each public overload passes null for the other host and
 * hands off to a private routine. That routine first checks the app's login flag, then launches at
 * once if the chat client is connected. Otherwise it reconnects with the chat credentials kept in
 * preferences, loads groups, conversations and the current user's profile, posts sticky event 111,
 * and launches only from the success callback. Missing credentials, a failed reconnect or a
 * logged-out app all send the user to the host's login flow instead.
 */
package com.brametec.woniuge.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.db.DemoDBManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;
import com.brametec.woniuge.ui.message.activity.ChatActivity;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.DemoHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatHelper {

    private static ChatHelper instance = null;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls get one object.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * The activity and fragment entry points differ only in which host slot of the private routine
     * they fill; the other slot is passed as null.
     */
    public <T extends BaseActivity> void startChat(T activity, String hxUsername, String userNike) {
        startChat(activity, null, hxUsername, userNike);
    }

    public <Z extends BaseFragment> void startChat(Z fragment, String hxUsername, String userNike) {
        startChat(null, fragment, hxUsername, userNike);
    }

    /**
     * Only an activity entry point exists for house chats, although the private routine also
     * accepts a fragment.
     */
    public <T extends BaseActivity> void startChatWithHouse(T activity, String hxUsername, String userNike, HouseDetailBean houseDetailBean) {
        startChatWithHouse(activity, null, hxUsername, userNike, houseDetailBean);
    }

    /**
     * The login flag check comes first and returns early, so a logged-out user never triggers a
     * chat reconnect.
     */
    private void startChat(Activity activity, Fragment fragment, String hxUsername, String userNike) {
        if (!App.getInstance().getLoginFlag()) {
            toLogin(activity, fragment);
            return;
        }
        if (EMClient.getInstance().isConnected()) {
            startChartExecute(activity, fragment, hxUsername, userNike);
        } else {
            // LoginHelper writes these keys after a successful chat login. They are empty until
            // that first succeeds, and again after logout clears preferences.
            String hx_username = SpUtil.getString("hx_username", "");
            String hx_password = SpUtil.getString("hx_password", "");
            if (TextUtils.isEmpty(hx_username) || TextUtils.isEmpty(hx_password)) {
                toLogin(activity, fragment);
            } else {
                // Mirrors the preparation LoginHelper does before its own chat login: close the
                // local database, then set the current user name, then call login.
                DemoDBManager.getInstance().closeDB();
                DemoHelper.getInstance().setCurrentUserName(hx_username);
                EMClient.getInstance().login(hx_username, hx_password, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        Log.d("EMClient", "登录聊天服务器成功！");
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                        // Posts code 111, the same code LoginHelper posts after chat login;
                        // because it is sticky, subscribers that register later still receive the
                        // latest one.
                        EventBus.getDefault().postSticky(new MessageEvent(111));
                        // Launching happens only after reconnection succeeds, using the host
                        // references captured when startChat was called.
                        startChartExecute(activity, fragment, hxUsername, userNike);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("EMClient", "登录聊天服务器失败！" + code + "-" + message);
                        // A failed reconnect is not retried here; the user is sent to log in
                        // again.
                        toLogin(activity, fragment);
                    }
                });
            }
        }
    }

    /**
     * Prefers the activity and uses a fragment only while it is attached, since a detached
     * fragment returns null from getActivity. When neither host works, a toast says that chat with
     * the planner is unavailable instead of throwing.
     */
    private void startChartExecute(Activity activity, Fragment fragment, String hxUsername, String userNike) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChatActivity.class)
                    .putExtra("userName", hxUsername)
                    .putExtra("userNike", userNike));
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ChatActivity.class)
                    .putExtra("userName", hxUsername)
                    .putExtra("userNike", userNike));
        } else {
            ToastUtil.showToast("不好意思，由于系统问题，您暂时无法与规划师进行沟通");
        }
    }

    /**
     * Runs the same login and reconnect sequence as startChat but ends in
     * startChatWithHouseExecute, so the house details travel with the intent.
     */
    private void startChatWithHouse(Activity activity, Fragment fragment, String hxUsername, String userNike, HouseDetailBean houseDetailBean) {
        if (!App.getInstance().getLoginFlag()) {
            toLogin(activity, fragment);
            return;
        }
        if (EMClient.getInstance().isConnected()) {
            startChatWithHouseExecute(activity, fragment, hxUsername, userNike, houseDetailBean);
        } else {
            String hx_username = SpUtil.getString("hx_username", "");
            String hx_password = SpUtil.getString("hx_password", "");
            if (TextUtils.isEmpty(hx_username) || TextUtils.isEmpty(hx_password)) {
                toLogin(activity, fragment);
            } else {
                DemoDBManager.getInstance().closeDB();
                DemoHelper.getInstance().setCurrentUserName(hx_username);
                EMClient.getInstance().login(hx_username, hx_password, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        Log.d("EMClient", "登录聊天服务器成功！");
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                        EventBus.getDefault().postSticky(new MessageEvent(111));
                        startChatWithHouseExecute(activity, fragment, hxUsername, userNike, houseDetailBean);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("EMClient", "登录聊天服务器失败！" + code + "-" + message);
                        toLogin(activity, fragment);
                    }
                });
            }
        }
    }

    private void startChatWithHouseExecute(Activity activity, Fragment fragment, String hxUsername, String userNike, HouseDetailBean bean) {
        if (activity != null) {
            activity.startActivity(createIntent(activity, hxUsername, userNike, bean));
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().startActivity(createIntent(fragment.getActivity(), hxUsername, userNike, bean));
        } else {
            ToastUtil.showToast("不好意思，由于系统问题，您暂时无法与规划师进行沟通");
        }
    }

    /**
     * Adds a house_message flag of "1" plus the house ID, title, thumbnail, average price and size
     * range alongside the usual user extras. bean must be non-null or the getter calls throw.
     */
    private Intent createIntent(Activity activity, String hxUsername, String userNike, HouseDetailBean bean) {
        return new Intent(activity, ChatActivity.class)
                .putExtra("house_message", "1")
                .putExtra("userName", hxUsername)
                .putExtra("userNike", userNike)
                .putExtra("house_id", bean.getHouses_id())
                .putExtra("house_name", bean.getTitle())
                .putExtra("house_thumb", bean.getThumb())
                .putExtra("house_average_price", bean.getAverage_price())
                .putExtra("house_average_size", bean.getAcreage_scope());
    }

    /**
     * Casts back to the base types, which holds because every public entry point only accepts
     * BaseActivity or BaseFragment. With both hosts null nothing happens, so the request is
     * silently dropped.
     */
    private void toLogin(Activity activity, Fragment fragment) {
        if (activity != null) {
            ((BaseActivity) activity).toLogin();
        } else if (fragment != null) {
            ((BaseFragment) fragment).toLogin();
        }
    }

}
