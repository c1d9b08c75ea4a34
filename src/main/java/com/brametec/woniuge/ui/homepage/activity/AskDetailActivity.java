/*
 * Shows one question-and-answer entry loaded through the presenter. initData reads the token, the
 * ask id and a need_finish flag, sets up sharing and the two related lists, then calls
 * requestAskDetail. The presenter answers through showAskDetail, likeSuccess or appointmentResult.
 * showAskDetail fills the header, the answer, the planner card and both lists, and stores
 * answerId, plannerId, likeCount and shareUrl. The like, chat, planner and share handlers read
 * those stored values later, so they only have data once a detail response has arrived.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.db.PlannerHXBean;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.adapter.RelatedQAdapter;
import com.brametec.woniuge.ui.homepage.bean.AskDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.homepage.presenter.AskDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.AskDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskDetailActivity extends BaseActivity<AskDetailView, AskDetailPresenter> implements AskDetailView {

    ScrollView mScrollView;

    ImageView ivToolbarRight;
    LinearLayout llLike;
    ImageView ivLike;
    TextView tvAskTitle;
    TextView tvAskUserName;
    TextView tvAskDate;
    TextView tvLike;
    private ImageView ivAskUserPortrait;

    private ConstraintLayout clPlanner;
    private ImageView ivPlannerPortrait;
    private TextView tvPlannerName;
    private TextView tvPlannerAcademy;
    private TextView tvPlannerScore;
    private TextView tvPlannerServeNum;
    TextView tvAnswer;
    TextView tvAppoint;
    RelativeLayout rlRelatedAsk;
    RecyclerView rvRelatedAsk;
    RelativeLayout rlRelatedHouse;
    RecyclerView rvRelatedHouse;
    TextView tvAskOnline;

    private RelatedQAdapter mRelatedQAdapter;
    /**
     * Backing list shared with mRelatedQAdapter; it is refilled in place so the adapter keeps the
     * same reference, and click positions index straight into it.
     */
    private List<AskDetailBean.SimilarAskListBean> relatedQList = new ArrayList<>();

    private HouseListAdapter houseAdapter;
    /**
     * Backing list shared with houseAdapter; the house click handler reads house ids from it by
     * layout position.
     */
    private List<HouseBean> houseList = new ArrayList<>();

    private AppointmentManager appointmentManager;

    /**
     * likeCount starts as "0" and is replaced by the server value; likeSuccess parses it as an
     * int. plannerId and answerId stay null until showAskDetail sets them.
     */
    private String plannerId, answerId, likeCount = "0";
    private String token, askId;
    /**
     * True when this screen was opened from another detail's related list; opening a further
     * related question then finishes this one, so chained detail screens don't stack up.
     */
    private Boolean needFinish = false;
    private Bitmap bitmap;
    /**
     * Fallback share link, replaced by the response's share_url only when that value is non-empty.
     */
    private String shareUrl = "https://m.homefinder.example";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ask_detail;
    }

    @Override
    protected AskDetailPresenter createPresenter() {
        return new AskDetailPresenter(this);
    }

    @Override
    protected void onMyReload(View view) {
        // Retry path: repeats the detail request with the same token and askId that initData read.
        showLoading();
        mPresenter.requestAskDetail(token, askId);
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        tvTitle.setText("问问详情");
        ivToolbarRight = findViewById(R.id.iv_toolbar_right);
        ivToolbarRight.setVisibility(View.VISIBLE);
        mScrollView = findViewById(R.id.scrollView);
        llLike = findViewById(R.id.ll_like);
        ivLike = findViewById(R.id.iv_like);
        tvAskTitle = findViewById(R.id.tv_ask_title);
        tvAskUserName = findViewById(R.id.tv_ask_user_name);
        tvAskDate = findViewById(R.id.tv_ask_date);
        tvLike = findViewById(R.id.tv_like);
        ivAskUserPortrait = findViewById(R.id.iv_ask_user_portrait);

        clPlanner = findViewById(R.id.cl_planner);
        ivPlannerPortrait = findViewById(R.id.iv_planner_portrait);
        tvPlannerName = findViewById(R.id.tv_planner_name);
        tvPlannerAcademy = findViewById(R.id.tv_planner_academy);
        tvPlannerScore = findViewById(R.id.tv_planner_score);
        tvPlannerServeNum = findViewById(R.id.tv_planner_serve_num);
        tvAnswer = findViewById(R.id.tv_answer_content);
        tvAppoint = findViewById(R.id.tv_item_planner_appointment);

        rlRelatedAsk = findViewById(R.id.rl_related_ask);
        rvRelatedAsk = findViewById(R.id.rv_related_ask);
        rlRelatedHouse = findViewById(R.id.rl_related_house);
        rvRelatedHouse = findViewById(R.id.rv_related_house);

        tvAskOnline = findViewById(R.id.tv_qa_detail_online);

        View llBck = findViewById(R.id.cl_toolbar_back);
        // All five click targets go to onClick, which dispatches on the view id.
        llBck.setOnClickListener(this::onClick);
        llLike.setOnClickListener(this::onClick);
        tvAppoint.setOnClickListener(this::onClick);
        tvAskOnline.setOnClickListener(this::onClick);
        clPlanner.setOnClickListener(this::onClick);

        rvRelatedAsk.setHasFixedSize(true);
        // The related lists sit inside the ScrollView, so their own nested scrolling is off and
        // the outer ScrollView does all the scrolling.
        rvRelatedAsk.setNestedScrollingEnabled(false);
        rvRelatedAsk.setLayoutManager(new LinearLayoutManager(this));
        rvRelatedAsk.addItemDecoration(new MyItemDecoration());

        rvRelatedHouse.setHasFixedSize(true);
        rvRelatedHouse.setNestedScrollingEnabled(false);
        rvRelatedHouse.setLayoutManager(new LinearLayoutManager(this));
        rvRelatedHouse.addItemDecoration(new MyItemDecoration());


        // Hide the "ask online" button once the content is scrolled to the bottom
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Bottom test: scroll offset plus visible content height (view height minus
                // vertical padding) must equal the child's full height. Example: scrollY 1200,
                // height 800, no padding and child height 2000 gives 2000, so the button hides; at
                // scrollY 1199 it shows again. The listener is only registered on API 23 and
                // above.
                if (mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() - mScrollView.getPaddingBottom() == mScrollView.getChildAt(0).getHeight()) {
                    tvAskOnline.setVisibility(View.GONE);
                } else {
                    tvAskOnline.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The token is read once for the first request; the like branch in onClick reads it again,
        // since the user may log in after this point.
        token = SpUtil.getString("token", "");
        askId = getIntent().getStringExtra("ask_id");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        // onShare runs only after a platform is picked, so it reads the title and answer text
        // shown at that moment.
        ivToolbarRight.setOnClickListener(view -> {
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
            oks.setCallback(new MyPlatformActionListener());
            oks.show(this);
        });

        mRelatedQAdapter = new RelatedQAdapter(relatedQList);
        rvRelatedAsk.setAdapter(mRelatedQAdapter);
        mRelatedQAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, AskDetailActivity.class);
            // Each related question opens a new instance of this same activity, marked with
            // need_finish so that instance closes itself when the user moves on again.
            intent.putExtra("ask_id", relatedQList.get(position).getAsk_id());
            intent.putExtra("need_finish", true);
            startActivity(intent);
            // Only screens that were themselves opened from a related list finish here; the first
            // detail screen stays below them.
            if (needFinish) {
                finish();
            }
        });

        houseAdapter = new HouseListAdapter(this, houseList);
        rvRelatedHouse.setAdapter(houseAdapter);
        rvRelatedHouse.addOnItemTouchListener(new OnItemTouchListener(rvRelatedHouse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes houseList, which mirrors the adapter's data.
                int mPosition = vh.getLayoutPosition();
                Intent intent = new Intent(AskDetailActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseList.get(mPosition).getHouses_id());
                startActivity(intent);
            }
        });

        // Initial load; the result arrives in showAskDetail, which ends the loading state.
        mPresenter.requestAskDetail(token, askId);
    }

    @Override
    public void showAskDetail(AskDetailBean bean) {
        GlideManager.loadCircleImage(App.getContext(), bean.getHead(), ivAskUserPortrait);
        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }
        tvAskTitle.setText(bean.getAsk());
        tvAskUserName.setText(bean.getName());
        tvAskDate.setText(bean.getDate());
        // The count is kept as the server's string; likeSuccess later adds one to it.
        likeCount = bean.getLike_count();
        tvLike.setText("赞同 " + likeCount + " ");
        // "1" means the current user already agreed; the control shows the highlighted state and
        // becomes non-clickable so no second like is sent.
        if ("1".equals(bean.getIs_like())) {
            ivLike.setImageResource(R.drawable.icon_arrow_up_orange);
            tvLike.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            llLike.setClickable(false);
        }
        answerId = bean.getAnswer_id();
        tvAnswer.setText(bean.getAnswer());

        PlannerBean plannerBean = bean.getPlanner();
        // The planner card is shown only when a planner with an id is present; otherwise it is
        // hidden and plannerId keeps its earlier value, which is null on a first load.
        if (plannerBean != null && plannerBean.getPlanner_id() != null) {
            plannerId = plannerBean.getPlanner_id();
            GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), ivPlannerPortrait);
            tvPlannerName.setText(plannerBean.getName());

            // Cache the planner so a chat can be started later
            PlannerHelperDao.getInstance(AskDetailActivity.this).plannerAdd(plannerId, plannerBean.getName(), plannerBean.getHx_username(), plannerBean.getHead());

            // An empty school leaves the academy text as it already was.
            if (!TextUtils.isEmpty(plannerBean.getSchool()))
                tvPlannerAcademy.setText(plannerBean.getSchool());
            tvPlannerScore.setText(plannerBean.getScore());
            tvPlannerServeNum.setText(plannerBean.getServe_num());
            clPlanner.setVisibility(View.VISIBLE);
        } else {
            clPlanner.setVisibility(View.GONE);
        }

        // The list is replaced only when the response has items; on null or empty the section is
        // hidden, but earlier items stay in relatedQList.
        if (bean.getSimilar_ask_list() != null && !bean.getSimilar_ask_list().isEmpty()) {
            relatedQList.clear();
            relatedQList.addAll(bean.getSimilar_ask_list());
            mRelatedQAdapter.notifyDataSetChanged();
            rlRelatedAsk.setVisibility(View.VISIBLE);
        } else {
            rlRelatedAsk.setVisibility(View.GONE);
        }

        // Same rule as the related questions: refill on items, otherwise hide the section and keep
        // the old list contents.
        if (bean.getSimilar_houses_list() != null && !bean.getSimilar_houses_list().isEmpty()) {
            houseList.clear();
            houseList.addAll(bean.getSimilar_houses_list());
            houseAdapter.notifyDataSetChanged();
            rlRelatedHouse.setVisibility(View.VISIBLE);
        } else {
            rlRelatedHouse.setVisibility(View.GONE);
        }

        hideLoading();
    }

    @Override
    public void likeSuccess() {
        ivLike.setImageResource(R.drawable.icon_arrow_up_orange);
        // This stores and displays the count plus one, e.g. "12" becomes "赞同 13 ". A non-numeric
        // value throws NumberFormatException.
        likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
        tvLike.setText("赞同 " + likeCount + " ");
        llLike.setClickable(false);
        tvLike.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        // A sticky MessageEvent stays with EventBus, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(new MessageEvent(123));
    }

    @Override
    public void appointmentResult() {
        // The login flag decides between showing the appointment popup and calling changePopup on
        // it.
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }
    }

    public void onClick(View v) {
        // Every click is dropped while isCrit() returns true.
        if (isCrit()) return;

        if (v.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (v.getId() == R.id.ll_like) {
            // Liking needs a login; without one the user is sent to toLogin and no request is
            // made.
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
                return;
            }
            token = SpUtil.getString("token", "");
            mPresenter.askLike(token, answerId);
        } else if (v.getId() == R.id.tv_item_planner_appointment) {
            // The chat target comes from the local planner record written in showAskDetail, looked
            // up by plannerId.
            PlannerHXBean plannerHXBean = PlannerHelperDao.getInstance(AskDetailActivity.this).plannerSelectByID(plannerId);
            ChatHelper.getInstance().startChat(AskDetailActivity.this, plannerHXBean.getHx_username(), plannerHXBean.getNike_name());
        } else if (v.getId() == R.id.cl_planner) {
            // The planner detail page opens only after a planner id has been loaded.
            if (!TextUtils.isEmpty(plannerId)) {
                Intent intent = new Intent(AskDetailActivity.this, PlannerDetailActivity.class);
                intent.putExtra("planner_id", plannerId);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.tv_qa_detail_online) {
            Intent intent = new Intent(AskDetailActivity.this, QuestionActivity.class);
            // plannerId is passed as it stands, which is null when no planner has been loaded.
            intent.putExtra("planner_id", plannerId);
            startActivity(intent);
        }
    }

    /**
     * OnekeyShare calls this once for the chosen platform. SMS gets share type 1 with plain text
     * made of the title, the link and the app tag. Every other platform gets type 4 with the
     * title, the answer text, the logo bitmap and the link. QQ takes the link through setTitleUrl
     * and the rest through setUrl.
     */
    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            String title = tvAskTitle.getText().toString();
            String content = tvAnswer.getText().toString();
            if (ShortMessage.NAME.equals(platform.getName())) {
                String sms_content = title + "\n详情：\n" + shareUrl + "\n来自【安居APP】";
                paramsToShare.setShareType(1);
                paramsToShare.setText(sms_content);
            } else {
                paramsToShare.setShareType(4);
                paramsToShare.setTitle(title);
                paramsToShare.setText(content);
                // The decoded logo is kept in a field so that onDestroy can recycle it.
                bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.icon_share_logo);
                paramsToShare.setImageData(bitmap);
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the share logo and clears the reference, so the bitmap is released only once.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
