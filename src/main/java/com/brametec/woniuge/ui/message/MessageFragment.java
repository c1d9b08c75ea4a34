/*
 * Hosts the message tab: it sizes a status-bar spacer, adds a conversation list fragment into its
 * frame, and wires that list to the chat screen and to user profiles from the local planner table.
 * Both steps share conversationListFragment, so initView must create it before initData attaches
 * listeners to it. EventBus events feed in from outside: event 111 refreshes the list, and event
 * 134 forwards three string parameters, in order, to the chatAdd server call. The subscription is
 * sticky, so an event posted before this fragment registered is still delivered once it registers.
 */
package com.brametec.woniuge.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.db.PlannerHXBean;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.message.fragment.ConversationListFragment;
import com.brametec.woniuge.utils.DensityUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {

    View statusBarView;
    TextView tvToolbarTitle;
    ConstraintLayout clToolbarBack;
    FrameLayout frameLayout;

    private ConversationListFragment conversationListFragment;

    /**
     * Time of the last accepted list click, used to drop repeated taps.
     */
    private long lastClickTime = 0L;
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return frameLayout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // Registration is guarded so that calling initView again does not register the same
        // subscriber twice. Because the subscription is sticky, a pending 111 event can be
        // delivered during this call, before the list fragment exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        statusBarView = rootView.findViewById(R.id.view_status_bar);
        tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
        frameLayout = rootView.findViewById(R.id.fragment_frame);
        // The cast requires the spacer's parent to be a LinearLayout; its height is set to the
        // measured status-bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeight();
        statusBarView.setLayoutParams(layoutParams);
        tvToolbarTitle.setText("消息");
        rootView.findViewById(R.id.cl_toolbar_back).setVisibility(View.GONE);

        conversationListFragment = new ConversationListFragment();
        // The list is added through the activity's fragment manager, not a child manager, with
        // fragment_frame as its container.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_frame, conversationListFragment).commit();

    }

    public ConversationListFragment getConversationListFragment() {
        return conversationListFragment;
    }

    @Override
    protected void initData() {
        //加载所有会话
        EMClient.getInstance().chatManager().loadAllConversations();
        // Conversations load synchronously on this call, so the loading view can be hidden right
        // away.
        hideLoading();

        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                //500毫秒内的重复点击忽略
                if(System.currentTimeMillis() - lastClickTime < 500){
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The id is lowercased before the chat opens, matching the lowercase sender id
                // used elsewhere.
                String conversationId = conversation.conversationId().toLowerCase();
                Logger.i("要找的会话ID："+conversationId);
                ChatHelper.getInstance().startChat(MessageFragment.this, conversationId,"");
            }
        });

        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                EaseUser easeUser = new EaseUser(username);
                // The planner table is queried again on every profile lookup.
                List<PlannerHXBean> plannerHXBeanList =  PlannerHelperDao.getInstance(getContext()).plannerSelect();
                for (int i = 0; i < plannerHXBeanList.size(); i++) {
                    PlannerHXBean plannerHXBean = plannerHXBeanList.get(i);
                    // Matching ignores case, and a null hx_username is skipped. If several rows
                    // match, the last one's avatar and nickname win; with no match, the user keeps
                    // only its username.
                    if(plannerHXBean.getHx_username()!=null && TextUtils.equals(username.toLowerCase(), plannerHXBean.getHx_username().toLowerCase())){
                        easeUser.setAvatar(plannerHXBean.getUser_avatar());
                        easeUser.setNickname(plannerHXBean.getNike_name());
                    }
                }
                return easeUser;
            }
        });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if(111 == messageEvent.getWhat()){
            // The null check covers a sticky 111 that arrives during registration in initView,
            // before the list fragment has been created.
            if(null!=conversationListFragment){
                conversationListFragment.refresh();
            }
        }else if(134 == messageEvent.getWhat()){
            // The three parameters are passed to chatAdd by position, so the sender must post them
            // in chatAdd's argument order.
            chatAdd(messageEvent.getParams()[0],messageEvent.getParams()[1],messageEvent.getParams()[2]);
        }
    }

    private void chatAdd(String hx_username,String nike_name,String agncyId){
        // Runs on the io scheduler and reports on the main thread. Errors are swallowed, and
        // success is only logged.
        HttpUtil.getInstance().getApiService().chatAdd(App.getInstance().getToken(),hx_username,"1",nike_name,agncyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseRxObserver<ResultEntity<Object>>() {
                    @Override
                    public void onNextImpl(ResultEntity<Object> visitListBeanResultEntity) {
                        Logger.i("聊天记录添加成功！");
                    }
                    @Override
                    public void onErrorImpl(String message) {
                    }
                });
    }
}
