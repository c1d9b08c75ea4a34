/*
 * Shows the signed-in user's profile tab: the header counts, a card for the user's planner, and
 * entries that open other screens. initView binds the views and registers the fragment for
 * EventBus messages. initData asks MinePresenter for user, planner and wallet data when a token
 * exists. The presenter answers through showUserInfo, showVisitPlannerInfo and showWalletInfo,
 * which fill the views and cache userInfoBean, isSetting and plannerId for the click handlers.
 * Sticky EventBus messages with certain codes re-run those loads, reset the header to defaults, or
 * refresh only the planner or wallet data.
 */
package com.brametec.woniuge.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.FragmentMineUserBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.mine.activity.AboutUsActivity;
import com.brametec.woniuge.ui.mine.activity.BrowseActivity;
import com.brametec.woniuge.ui.mine.activity.CollectionActivity;
import com.brametec.woniuge.ui.mine.activity.FeedbackOptionsActivity;
import com.brametec.woniuge.ui.mine.activity.MyAskActivity;
import com.brametec.woniuge.ui.mine.activity.MyCommentActivity;
import com.brametec.woniuge.ui.mine.activity.MyCondoTourActivity;
import com.brametec.woniuge.ui.mine.activity.MyCouponActivity;
import com.brametec.woniuge.ui.mine.activity.MyGroupBuyingActivity;
import com.brametec.woniuge.ui.mine.activity.MyRecommendActivity;
import com.brametec.woniuge.ui.mine.activity.MyRoundActivity;
import com.brametec.woniuge.ui.mine.activity.RecommendActivity;
import com.brametec.woniuge.ui.mine.activity.RecommendHouseActivity;
import com.brametec.woniuge.ui.mine.activity.UserInfoActivity;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;
import com.brametec.woniuge.ui.mine.presenter.MinePresenter;
import com.brametec.woniuge.ui.mine.view.MineView;
import com.brametec.woniuge.ui.mine.wallet.activity.MyWalletActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.SetPaymentCodeActivity;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.DemoHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MineView so the presenter created in createPresenter can deliver its results back
 * through the show methods.
 */
public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {
    private FragmentMineUserBinding binding;

    private String token;
    /**
     * Stays null until showUserInfo runs and is set back to null by message 112. While it is null,
     * the settings and user-info entries send the user to login.
     */
    private UserInfoBean userInfoBean = null;
    /**
     * Raw wallet flag from showWalletInfo that the wallet click reads. Only the exact string "1"
     * counts as set, so a null value from a wallet load that has not arrived yet also leads to
     * payment code setup.
     */
    private String isSetting;
    private String plannerId;
    private String plannerNum;

    /**
     * Set by onLoginRequiredClick just before it is started. It is cleared to null only when user
     * info is missing.
     */
    private Intent intent = null;

    ImageView ivPortrait;
    TextView tvUserName;
    TextView tvCollectCount;
    TextView tvBrowseCount;
    TextView tvCommentCount;
    TextView tvAskCount;

    LinearLayout clMinePlanner;
    ImageView ivPlanner;
    ImageView ivAppoint;
    TextView tvPlannerName;
    TextView tvPlannerAcademy;
    TextView tvPlannerScore;
    TextView tvPlannerServeNum;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(getContext());
    }

    @Override
    protected ViewBinding provideViewBinding() {
        // initView reads the bound views from this field, so the binding must already be inflated
        // before initView runs.
        binding = FragmentMineUserBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View root) {
        // The subscriber is sticky, so a matching message posted before this registration is
        // delivered as soon as the fragment registers.
        EventBus.getDefault().register(this);

        ivPortrait = binding.ivMinePortrait;
        tvUserName = binding.tvMineUsername;
        tvCollectCount = binding.tvMineCollectCount;
        tvBrowseCount = binding.tvMineBrowseCount;
        tvCommentCount = binding.tvMineCommentCount;
        tvAskCount = binding.tvMineAskCount;

        clMinePlanner = binding.clMinePlanner;
        ivPlanner = binding.includePlanner.ivPlannerPortrait;
        ivAppoint = binding.includePlanner.ivItemPlannerAppointment;
        tvPlannerName = binding.includePlanner.tvPlannerName;
        tvPlannerAcademy = binding.includePlanner.tvPlannerAcademy;
        tvPlannerScore = binding.includePlanner.tvPlannerScore;
        tvPlannerServeNum = binding.includePlanner.tvPlannerServeNum;

        // Every entry from here through action05 passes the login check in onLoginRequiredClick
        // first. Only action06 and action08 go straight to onClick.
        binding.ivMineSetting.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineUserInfo.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineCollect.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineBrowse.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineComment.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineAsk.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineWallet.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineRecommend.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineMyRecommend.setOnClickListener(this::onLoginRequiredClick);
        binding.llMineAward.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction01.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction02.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction03.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction04.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction05.setOnClickListener(this::onLoginRequiredClick);
        binding.rlMineAction06.setOnClickListener(this::onClick);
        binding.rlMineAction08.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
        // With an empty token none of the three requests is sent. No show callback will then hide
        // the loading view, so it is hidden here.
        token = App.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            mPresenter.requestUserInfo(token);
            mPresenter.requestVisitPlanner(token);
            mPresenter.requestWalletInfo(token);
        } else {
            hideLoading();
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;

        // An empty avatar URL skips the image load, but the empty value is still written to SpUtil
        // below.
        if (!TextUtils.isEmpty(userInfoBean.getThumb()))
            GlideManager.loadCircleImage(App.getContext(), userInfoBean.getThumb(), ivPortrait);
        SpUtil.putString("portrait", userInfoBean.getThumb());
        SpUtil.putString("username", userInfoBean.getUser_name());
        tvUserName.setText(userInfoBean.getUser_name());
        tvCollectCount.setText(userInfoBean.getCollection_num());
        tvBrowseCount.setText(userInfoBean.getBrowse_num());
        tvCommentCount.setText(userInfoBean.getComment_num());
        tvAskCount.setText(userInfoBean.getAsk_num());

        // Records the user's own uid, name and avatar, together with the hx username kept in
        // SpUtil, through the same plannerAdd call used for planners.
        String hx_userName = SpUtil.getString("hx_username", "");
        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(userInfoBean.getUser_name());
        DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(userInfoBean.getThumb());
        PlannerHelperDao.getInstance(getContext()).plannerAdd(userInfoBean.getUid(), userInfoBean.getUser_name(), hx_userName, userInfoBean.getThumb());

        // Only this callback hides the loading view; the planner and wallet callbacks leave it
        // alone.
        hideLoading();
    }

    @Override
    public void showVisitPlannerInfo(PlannerBean plannerBean) {
        // A missing bean or an empty planner_id hides the whole card, so no listeners are attached
        // and nothing is stored.
        if (plannerBean == null || TextUtils.isEmpty(plannerBean.getPlanner_id())) {
            clMinePlanner.setVisibility(View.GONE);
        } else {
            plannerId = plannerBean.getPlanner_id();
            plannerNum = plannerBean.getMobile();

            GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), ivPlanner);
            tvPlannerName.setText(plannerBean.getName());
            tvPlannerAcademy.setText(plannerBean.getSchool());
            tvPlannerScore.setText(plannerBean.getScore());
            tvPlannerServeNum.setText(plannerBean.getServe_num());

            // If isCrit() returns true the tap does nothing; otherwise a chat opens with the
            // planner's hx username and name.
            ivAppoint.setOnClickListener(v -> {
                if (isCrit()) return;
                ChatHelper.getInstance().startChat(this, plannerBean.getHx_username(), plannerBean.getName());
            });
            // Reads the plannerId field rather than the bean, so the detail screen gets the id
            // from the latest planner load.
            clMinePlanner.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PlannerDetailActivity.class);
                intent.putExtra("planner_id", plannerId);
                intent.putExtra("planner_type", plannerBean.getPlanner_type());
                startActivity(intent);
            });

            //添加规划师到“资料库”数据库
            PlannerHelperDao.getInstance(getContext()).plannerAdd(plannerId, plannerBean.getName(), plannerBean.getHx_username(), plannerBean.getHead());

            // The card is made visible only after its views and listeners are set, so it never
            // shows empty.
            clMinePlanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWalletInfo(WalletBean bean) {
        // Only the payment-password flag is kept; the wallet click reads it later.
        isSetting = bean.getIs_set_sec_password();
    }

    /**
     * About and feedback need no login, so they bypass the login check in onLoginRequiredClick.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.rl_mine_action06) {
            startActivity(new Intent(getContext(), AboutUsActivity.class));
        } else if (v.getId() == R.id.rl_mine_action08) {
            startActivity(new Intent(getContext(), FeedbackOptionsActivity.class));
        }
    }

    /**
     * Uses the App login flag, not the token field. A logged-out tap goes to login before any id
     * is checked.
     */
    public void onLoginRequiredClick(View v) {
        if (!App.getInstance().getLoginFlag()) {
            toLogin();
            return;
        }

        // These two entries need the loaded profile, because it is passed as an extra. If the
        // profile has not arrived yet, intent is set to null and the user is sent to login even
        // though the login flag is true.
        if (v.getId() == R.id.iv_mine_setting || v.getId() == R.id.rl_mine_userInfo) {
            if (userInfoBean != null) {
                intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("userInfoBean", userInfoBean);
            } else {
                intent = null;
                toLogin();
            }
        } else {
            if (v.getId() == R.id.ll_mine_collect) {             //收藏
                intent = new Intent(getContext(), CollectionActivity.class);
            } else if (v.getId() == R.id.ll_mine_browse) {        //浏览记录
                intent = new Intent(getContext(), BrowseActivity.class);
            } else if (v.getId() == R.id.ll_mine_comment) {       //我的评价
                intent = new Intent(getContext(), MyCommentActivity.class);
            } else if (v.getId() == R.id.ll_mine_ask) {           //我的问答
                intent = new Intent(getContext(), MyAskActivity.class);
            } else if (v.getId() == R.id.ll_mine_wallet) {        //我的钱包
                // Example: a flag of "1" opens MyWalletActivity. A flag of "0" or null opens
                // SetPaymentCodeActivity with is_first_setup 0.
                if ("1".equals(isSetting)) {
                    intent = new Intent(getContext(), MyWalletActivity.class);
                } else {
                    intent = new Intent(getContext(), SetPaymentCodeActivity.class);
                    intent.putExtra("is_first_setup", 0);
                }
            } else if (v.getId() == R.id.ll_mine_recommend) {     //推荐盟友
                intent = new Intent(getContext(), RecommendActivity.class);
            } else if (v.getId() == R.id.ll_mine_my_recommend) {  //我的推荐
                intent = new Intent(getContext(), MyRecommendActivity.class);
            } else if (v.getId() == R.id.ll_mine_award) {         //推荐有奖
                intent = new Intent(getContext(), RecommendHouseActivity.class);
                intent.putExtra("enter_type", 1);
            }
            else if (v.getId() == R.id.rl_mine_action01) {         //我的请帖
                intent = new Intent(getContext(), MyRoundActivity.class);
            } else if (v.getId() == R.id.rl_mine_action02) {         //我的优惠券
                intent = new Intent(getContext(), MyCouponActivity.class);
            } else if (v.getId() == R.id.rl_mine_action03) {         //我的拼团
                intent = new Intent(getContext(), MyGroupBuyingActivity.class);
            } else if (v.getId() == R.id.rl_mine_action04) {         //我的看房团
                intent = new Intent(getContext(), MyCondoTourActivity.class);
            } else if (v.getId() == R.id.rl_mine_action05) {         //定制找房
                // Opens the shared HtmlActivity with page tag 3 and a fixed title, rather than
                // using a dedicated activity.
                intent = new Intent(getContext(), HtmlActivity.class);
                intent.putExtra("html_tag", 3);
                intent.putExtra("html_title", "定制找房");
            }
        }

        // The null check covers the user-info branch, which clears intent when it sends the user
        // to login instead.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread, so each branch may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        int what = event.getWhat();
        // Codes 109 and 1091 re-run initData, which reads a fresh token from App and repeats all
        // three requests.
        if (what == 109 || what == 1091) {
            initData();
        } else if (what == 112) {
            // Clearing the token makes a later 1092 message send nothing. Clearing userInfoBean
            // makes the user-info entries go to login. isSetting and plannerId keep their last
            // values.
            token = "";
            userInfoBean = null;
            ivPortrait.setImageResource(R.drawable.ease_default_avatar);
            tvUserName.setText(R.string.username_default);
            tvCollectCount.setText("0");
            tvBrowseCount.setText("0");
            tvCommentCount.setText("0");
            tvAskCount.setText("0");
            clMinePlanner.setVisibility(View.GONE);
        } else if (what == 1092) {
            // Reloads only the planner card, and only if the cached token is non-empty.
            if (!TextUtils.isEmpty(token))
                mPresenter.requestVisitPlanner(token);
        } else if (what == 129) {
            // Reads the token from App instead of the cached field, so this request is sent even
            // after message 112 has cleared the field.
            mPresenter.requestWalletInfo(App.getInstance().getToken());
        }
    }
}
