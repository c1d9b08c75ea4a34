/*
 * Shows one round entry opened from MyRoundActivity, using the "round_apply_id" extra. initData
 * wires the house and comment lists and asks MyRoundDetailPresenter for the detail. The presenter
 * answers through showRoundDetail, which fills the header, the planner section, the open date and
 * the comments. It also stores roundId, areaId, plannerBean and mRoundDetailBean, which onClick
 * reads later. Comment likes are handed to the presenter together with the shared commentList and
 * its adapter. Returning from WriteCommentActivity with result code 1 re-requests the whole detail
 * so the new comment shows.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityMyRoundDetailBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.WriteCommentActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.mine.adapter.RoundCommentAdapter;
import com.brametec.woniuge.ui.mine.bean.RoundDetailBean;
import com.brametec.woniuge.ui.mine.presenter.MyRoundDetailPresenter;
import com.brametec.woniuge.ui.mine.view.MyRoundDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团圈详情页面
 */
public class MyRoundDetailActivity extends BaseActivity<MyRoundDetailView, MyRoundDetailPresenter>
        implements MyRoundDetailView {

    /**
     * View references copied out of the binding in initView. They are used from showRoundDetail
     * onward, so they must be assigned before any detail arrives.
     */
    ConstraintLayout clPlanner, clPlannerInfo, clOpen;
    RelativeLayout rvHouseShow;
    RecyclerView rvHouse, rvComment;
    TextView tvTitle, tvStatus, tvApplyNum, tvCloseDate, tvWish, tvPlanner, tvOpen, tvCommentNum;
    ImageView ivHead01, ivHead02, ivHead03, ivPlanner, ivNoComment;

    /**
     * Status texts compared against the server's status in setStatus: index 0 is drawn orange, 1
     * blue with white text, and 2 grey.
     */
    private String[] status = {"报名中", "选房中", "已结束"};
    /**
     * Avatar URLs of applicants. Only the first three are drawn, into ivHead01 to ivHead03.
     */
    private List<String> headList = new ArrayList<>();
    /**
     * applyId comes from the intent and identifies the detail request. roundId and areaId are
     * filled by showRoundDetail and passed on by onClick, so they stay null until the first detail
     * arrives.
     */
    private String token, applyId, areaId, roundId, plannerId;

    private HouseListAdapter mHouseListAdapter;
    private List<HouseBean> houseList = new ArrayList<>();

    private PlannerBean plannerBean;

    /**
     * Shared with RoundCommentAdapter and also handed to the presenter with each like, so it is
     * refilled in place rather than replaced.
     */
    private List<CommentListBean> commentList = new ArrayList<>();
    private RoundCommentAdapter mCommentAdapter;

    /**
     * The last detail received, forwarded whole to MyTicketsActivity.
     */
    private RoundDetailBean mRoundDetailBean;
    /**
     * Only cancelled in onDestroy when it is non-null.
     */
    private AppointmentManager appointmentManager;

    private ActivityMyRoundDetailBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyRoundDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyRoundDetailPresenter createPresenter() {
        return new MyRoundDetailPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_round);
        // The right toolbar action gets its text but starts hidden, so its onClick branch only
        // runs if something shows it later.
        binding.includeToolbar.tvToolbarRight.setText(R.string.event_detail);
        binding.includeToolbar.tvToolbarRight.setVisibility(View.GONE);

        tvTitle = binding.includeRound.tvItemRoundTitle;
        tvStatus = binding.includeRound.tvItemRoundStatus;
        tvApplyNum = binding.includeRound.tvItemRoundApplyNum;
        tvCloseDate = binding.includeRound.tvItemRoundCloseDate;
        ivHead01 = binding.includeRound.ivItemRoundApply01;
        ivHead02 = binding.includeRound.ivItemRoundApply02;
        ivHead03 = binding.includeRound.ivItemRoundApply03;
        tvWish = binding.tvRoundDetailWish;
        clPlanner = binding.clRoundDetailPlanner;
        clPlannerInfo = binding.clRoundDetailPlannerInfo;
        ivPlanner = binding.ivRoundDetailPlanner;
        tvPlanner = binding.tvRoundDetailPlanner;
        clOpen = binding.clRoundDetailOpen;
        tvOpen = binding.tvRoundDetailCommentOpen;
        rvHouseShow = binding.rvHouseShow;
        rvHouse = binding.rvRoundDetailHouse;
        tvCommentNum = binding.tvRoundDetailCommentNum;
        rvComment = binding.rvRoundDetailComment;
        ivNoComment = binding.ivRoundDetailNoComment;

        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.includeToolbar.tvToolbarRight.setOnClickListener(this::onClick);
        tvApplyNum.setOnClickListener(this::onClick);
        binding.tvRoundDetailMyTickets.setOnClickListener(this::onClick);
        binding.tvRoundDetailReservation.setOnClickListener(this::onClick);
        tvCommentNum.setOnClickListener(this::onClick);
        binding.includeBottom.tvActionBottom.setOnClickListener(this::onClick);

        binding.includeBottom.tvActionBottom.setText(R.string.to_comment);

        // Padding for the round header: the left side uses the normal_margin_left dimen on both
        // sides, and the top and bottom use 12 dp converted to pixels.
        int padding = (int) CommonUtil.getDimens(R.dimen.normal_margin_left);
        int paddingVertical = DensityUtil.dip2px(12.0F);
        binding.includeRound.llItemMyRound.setPadding(padding, paddingVertical, padding, paddingVertical);

        // Both lists turn off nested scrolling, so they don't scroll on their own.
        rvHouse.setHasFixedSize(true);
        rvHouse.setNestedScrollingEnabled(false);
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        rvHouse.addItemDecoration(new MyItemDecoration());

        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.addItemDecoration(new MyItemDecoration());
    }

    @Override
    protected void initData() {

        applyId = getIntent().getStringExtra("round_apply_id");
        token = SpUtil.getString("token", "");

        mHouseListAdapter = new HouseListAdapter(this, houseList);
        rvHouse.setAdapter(mHouseListAdapter);

        mCommentAdapter = new RoundCommentAdapter(commentList);
        // RecyclerView rejects setHasStableIds once an adapter has observers, so it has to be
        // called before setAdapter below.
        mCommentAdapter.setHasStableIds(true);
        rvComment.setAdapter(mCommentAdapter);
        // A like passes the token, the shared list, the row position and the adapter to the
        // presenter.
        mCommentAdapter.setOnLikeClickListener((view, position)
                -> mPresenter.commentLike(token, commentList, position, mCommentAdapter)
        );

        // The request is sent last, so both adapters exist before showRoundDetail can notify them.
        mPresenter.requestRoundDetail(token, applyId);
    }

    @Override
    public void showRoundDetail(RoundDetailBean roundDetailBean) {

        // Saved for the tickets screen; the ids below feed the apply, comment and write-comment
        // screens.
        mRoundDetailBean = roundDetailBean;
        roundId = roundDetailBean.getRound_id();
        areaId = roundDetailBean.getArea_id();
        tvTitle.setText(roundDetailBean.getArea());
        tvApplyNum.setText(roundDetailBean.getApply_num() + "人已报名");
        tvCloseDate.setText(roundDetailBean.getEnd_date());

        setStatus(roundDetailBean.getStatus());
        headList.clear();
        // Replaces the previous heads so that a reload does not pile them up.
        headList.addAll(roundDetailBean.getUser_heads());
        setApplyHead();

        tvWish.setText(roundDetailBean.getExpect());

        plannerBean = roundDetailBean.getPlanner();
        // A null planner id hides the whole planner section. Otherwise the planner's id, name,
        // hx_username and head go to PlannerHelperDao, and the info row opens
        // PlannerDetailActivity with that id.
        if (plannerBean.getPlanner_id() != null) {
            plannerId = plannerBean.getPlanner_id();

            PlannerHelperDao.getInstance(this).plannerAdd(plannerBean.getPlanner_id(),
                    plannerBean.getName(), plannerBean.getHx_username(),plannerBean.getHead());

            //使用glide加载圆图
            GlideManager.loadCircleImage(App.getContext(), plannerBean.getHead(), ivPlanner);
            tvPlanner.setText(plannerBean.getName());
            clPlannerInfo.setOnClickListener(v -> {
                Intent intent = new Intent(this, PlannerDetailActivity.class);
                intent.putExtra("planner_id", plannerId);//跳转到相应的策划人详情页面
                startActivity(intent);
            });

            clPlanner.setVisibility(View.VISIBLE);
        } else {
            //策划人id为空时隐藏策划人区域
            clPlanner.setVisibility(View.GONE);
        }

        // The open-date row is shown only when the text is non-empty; both null and "" hide it.
        if (!TextUtils.isEmpty(roundDetailBean.getOpen_date())) {
            clOpen.setVisibility(View.VISIBLE);
            tvOpen.setText(roundDetailBean.getOpen_date());
        } else {
            clOpen.setVisibility(View.GONE);
        }

        // The house section is hidden on every detail load, whatever the response holds.
        rvHouseShow.setVisibility(View.GONE);

        // A null comments object, a null list or an empty list all show the no-comment image. In
        // that branch commentList and the count text keep their earlier contents.
        if (roundDetailBean.getComments() == null
                || roundDetailBean.getComments().getComment_list() == null
                || roundDetailBean.getComments().getComment_list().isEmpty()) {
            rvComment.setVisibility(View.GONE);
            ivNoComment.setVisibility(View.VISIBLE);
        } else {
            // For example, a total of 12 reads "全部评论(12)". The total comes from the server, so it
            // can exceed the rows shown.
            tvCommentNum.setText(
                    "全部评论(" + roundDetailBean.getComments().getTotal() + ")"
            );

            commentList.clear();
            commentList.addAll(roundDetailBean.getComments().getComment_list());
            mCommentAdapter.notifyDataSetChanged();

            rvComment.setVisibility(View.VISIBLE);
            ivNoComment.setVisibility(View.GONE);
        }
        // The loading state is cleared only after every section has been filled.
        hideLoading();
    }

    @Override
    public void appointmentResult() {
        appointmentManager.show();
    }

    /**
     * 设置状态标签
     */
    public void setStatus(String mStatus) {
        // An unknown status matches no branch, so the previous background and colour stay, but the
        // text is still set.
        if (status[0].equals(mStatus)) {
            tvStatus.setBackgroundResource(R.drawable.radius_orange_10_1dp);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        } else if (status[1].equals(mStatus)) {
            tvStatus.setBackgroundResource(R.drawable.radius_blue79_1dp);
            tvStatus.setTextColor(Color.WHITE);
        } else if (status[2].equals(mStatus)) {
            tvStatus.setBackgroundResource(R.drawable.radius_grey_f8_1dp);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        }
        tvStatus.setText(mStatus);
    }

    /**
     * 设置报名用户头像
     */
    public void setApplyHead() {
        // With two heads only ivHead01 and ivHead02 are loaded and ivHead03 keeps whatever it had;
        // entries beyond index 2 fall to default and are ignored.
        for (int i = 0; i < headList.size(); i++) {
            switch (i) {

                case 0:
                    GlideManager.loadCircleImage(App.getContext(), headList.get(0), ivHead01);
                    break;

                case 1:
                    GlideManager.loadCircleImage(App.getContext(), headList.get(1), ivHead02);
                    break;

                case 2:
                    GlideManager.loadCircleImage(App.getContext(), headList.get(2), ivHead03);
                    break;

                default:
                    break;
            }
        }
    }

    public void onClick(View view) {
        // Returns without acting when isCrit() is true.
        if (isCrit()) return;

        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_toolbar_right) {
            //详情
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 0);
            intent.putExtra("html_title", CommonUtil.getString(R.string.home_tool01));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_item_round_apply_num) {
            //跳转至团圈报名页
            Intent intent = new Intent(this, RoundApplyActivity.class);
            intent.putExtra("round_id", roundId);
            intent.putExtra("area_id", areaId);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_round_detail_my_tickets) {
            //我的小票
            Intent intent = new Intent(this, MyTicketsActivity.class);
            intent.putExtra("round_detail_bean", mRoundDetailBean);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_round_detail_reservation) {
            //一对一预约
            ChatHelper.getInstance().startChat(this,
                    plannerBean.getHx_username(), plannerBean.getName());
        } else if (view.getId() == R.id.tv_round_detail_comment_num) {
            //全部评论
            Intent intent = new Intent(this, RoundCommentAllActivity.class);
            intent.putExtra("round_id", roundId);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_action_bottom) {
            //写评论
            Intent intent = new Intent(this, WriteCommentActivity.class);
            intent.putExtra("round_id", roundId);
            // Request code 0 is matched in onActivityResult to reload after writing.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 1 triggers a reload; any other result, including backing
        // out, leaves the page as it is.
        if (requestCode == 0 && resultCode == 1) {
            mPresenter.requestRoundDetail(token, applyId);
        }
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the appointment manager is cancelled if one was ever created.
        super.onDestroy();
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
