package com.brametec.woniuge.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hyphenate.chat.EMClient;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.LayoutMainBottomBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.HomePageFragment;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.house.NewHouseFragment;
import com.brametec.woniuge.ui.message.MessageFragment;
import com.brametec.woniuge.ui.mine.MineFragment;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.AdSplashView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main shell: four tabs (home, new houses, messages, mine) switched from the bottom bar. It shows
 * the splash ad handed over by SplashActivity, locates the user's city for the home tab and keeps
 * the unread-message badge.
 */
public class MainActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    private static final int TAB_HOME = 0;
    private static final int TAB_NEW_HOUSE = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_MINE = 3;

    private static final String[] TAGS = {"tab_home", "tab_new_house", "tab_message", "tab_mine"};
    private static final int AD_SECONDS = 3;

    private LayoutMainBottomBinding bottomBinding;
    private final Fragment[] fragments = new Fragment[4];
    private int currentTab = -1;

    private LocationClient mLocationClient;
    private boolean locationStarted;
    private long exitTime = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        FrameLayout flBottom = findViewById(R.id.fl_main_bottom);
        bottomBinding = LayoutMainBottomBinding.inflate(getLayoutInflater(), flBottom, true);
        bottomBinding.rlMainBottomHome.setOnClickListener(v -> showTab(TAB_HOME));
        bottomBinding.rlMainBottomSecond.setOnClickListener(v -> showTab(TAB_NEW_HOUSE));
        bottomBinding.rlMainBottomThird.setOnClickListener(v -> showTab(TAB_MESSAGE));
        bottomBinding.rlMainBottomMine.setOnClickListener(v -> showTab(TAB_MINE));
        bottomBinding.tvMainBottomThirdCircle.setVisibility(View.GONE);

        // All four tabs are added at once, so each can receive the events meant for it while
        // hidden. Tabs restored by the fragment manager are reused by tag.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
                ft.add(R.id.fl_main_content, fragments[i], TAGS[i]);
            }
            ft.hide(fragments[i]);
        }
        ft.commit();
        showTab(TAB_HOME);

        // The whole screen is registered with LoadSir; the tabs keep their own load states.
        hideLoading();
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showSplashAd();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case TAB_NEW_HOUSE:
                return new NewHouseFragment();
            case TAB_MESSAGE:
                return new MessageFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new HomePageFragment();
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
        currentTab = index;

        selectItem(bottomBinding.rlMainBottomHome, bottomBinding.tvMainBottomHome, index == TAB_HOME);
        selectItem(bottomBinding.rlMainBottomSecond, bottomBinding.tvMainBottomSecond, index == TAB_NEW_HOUSE);
        selectItem(bottomBinding.rlMainBottomThird, bottomBinding.tvMainBottomThird, index == TAB_MESSAGE);
        selectItem(bottomBinding.rlMainBottomMine, bottomBinding.tvMainBottomMine, index == TAB_MINE);
        if (index == TAB_MESSAGE) {
            refreshConversations();
        }
    }

    private void selectItem(View item, TextView title, boolean selected) {
        // Selection reaches the item's icon and title as well.
        item.setSelected(selected);
        title.setTextColor(CommonUtil.getColor(selected ? R.color.primaryColor : R.color.textColor_66));
    }

    /**
     * The ad SplashActivity passed as "slideListBean" covers the screen for a few seconds. Its end
     * is posted as sticky 1301, which also replaces the sticky 130 ("ad showing") so screens
     * registering later do not think an ad is still up.
     */
    private void showSplashAd() {
        Object extra = getIntent().getSerializableExtra("slideListBean");
        if (extra instanceof SlideBean.SlideListBean && !TextUtils.isEmpty(((SlideBean.SlideListBean) extra).getImg())) {
            SlideBean.SlideListBean bean = (SlideBean.SlideListBean) extra;
            AdSplashView.showSplashView(this, bean.getImg(), bean.getUrl(), AD_SECONDS,
                    new AdSplashView.OnSplashViewActionListener() {
                        @Override
                        public void onSplashImageClick(String actionUrl) {
                            Intent intent = new Intent(MainActivity.this, HtmlActivity.class);
                            intent.putExtra("html_url", actionUrl);
                            intent.putExtra("html_title", bean.getTitle());
                            intent.putExtra("html_interaction", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onSplashViewDismiss() {
                            EventBus.getDefault().postSticky(new MessageEvent(1301));
                        }
                    });
        } else {
            MessageEvent sticky = EventBus.getDefault().getStickyEvent(MessageEvent.class);
            if (sticky != null && sticky.getWhat() == 130) {
                EventBus.getDefault().postSticky(new MessageEvent(1301));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started once the tabs exist, so the home tab hears the result.
        if (!locationStarted) {
            locationStarted = true;
            startLocation();
        }
    }

    private void startLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocated(location);
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Same coordinate system as the map screens, which reuse the saved fix.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * One fix is enough: the city name goes to the home tab as 101 (without a trailing "市", as
     * the city list names it), a fix without a city as 102. The coordinates are saved for the map
     * screens. location_city itself is written by the home tab once the city is applied.
     */
    private void onLocated(BDLocation location) {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        String city = location == null ? null : location.getCity();
        if (TextUtils.isEmpty(city)) {
            EventBus.getDefault().post(new MessageEvent(102));
            return;
        }
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        SpUtil.putString("latitude", String.valueOf(location.getLatitude()));
        SpUtil.putString("longitude", String.valueOf(location.getLongitude()));
        EventBus.getDefault().post(new MessageEvent(101, city));
    }

    /**
     * 1071 (search, web pages) and 107101/107102 (home buttons) open the new-house tab; 111 (chat
     * logged in or new messages) updates the badge, and 112 (logout) clears it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            case 1071:
                // Handled once; a later MainActivity must not switch again.
                EventBus.getDefault().removeStickyEvent(event);
                showTab(TAB_NEW_HOUSE);
                break;
            case 107101:
            case 107102:
                showTab(TAB_NEW_HOUSE);
                break;
            case 111:
                updateUnreadCount();
                break;
            case 112:
                showUnreadCount(0);
                break;
            default:
                break;
        }
    }

    private void updateUnreadCount() {
        showUnreadCount(EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    private void showUnreadCount(int count) {
        TextView circle = bottomBinding.tvMainBottomThirdCircle;
        if (count > 0) {
            circle.setText(count > 99 ? "99+" : String.valueOf(count));
            circle.setVisibility(View.VISIBLE);
        } else {
            circle.setVisibility(View.GONE);
        }
    }

    private void refreshConversations() {
        MessageFragment messageFragment = (MessageFragment) fragments[TAB_MESSAGE];
        // The list exists only after the message tab has built its view.
        if (messageFragment.getConversationListFragment() != null
                && messageFragment.getConversationListFragment().getView() != null) {
            messageFragment.getConversationListFragment().refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a chat: the read messages leave the badge and the list.
        updateUnreadCount();
        if (currentTab == TAB_MESSAGE) {
            refreshConversations();
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within 2 s closes the app.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            App.getInstance().finishAllActivity();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
