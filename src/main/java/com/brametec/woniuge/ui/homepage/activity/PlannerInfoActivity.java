/*
 * Shows one planner's profile and a five-part ability chart. The data comes from a PlannerInfoBean
 * passed in the intent or, if that is absent, from a network request with the planner id and the
 * token saved in preferences. Both paths end in showPlannerInfo. The intent's plannerType,
 * defaulting to 7, decides whether the status icon is shown.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityPlannerInfoBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.PlannerInfoBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.AbilityView;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlannerInfoActivity extends BaseActivity {
    private ActivityPlannerInfoBinding binding;
    ImageView ivStatus;
    AbilityView abilityView;
    /**
     * scores, titles and titles2 are parallel arrays of five: index i pairs a chart value with its
     * fixed label and its raw score text.
     */
    private float[] scores = new float[5];
    private String[] titles = new String[]{"服务意识", "用户好评", "房产知识", "颜值分数", "购房流程"};
    private String[] titles2 = new String[5];
    private int plannerType;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityPlannerInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("详细资料");
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        ivStatus = binding.ivPlannerInfoStatus;
        abilityView = binding.abilityView;
    }

    @Override
    protected void initData() {
        PlannerInfoBean plannerBean = (PlannerInfoBean) getIntent().getSerializableExtra("plannerInfo");
        // 策划师类型为8时显示状态图标
        int plannerType = getIntent().getIntExtra("plannerType", 7);
        // Only type 8 turns the icon on; otherwise the layout's own visibility stays.
        if (8 == plannerType) {
            ivStatus.setVisibility(View.VISIBLE);
        }
        if (plannerBean != null) {
            // 展示策划师信息
            showPlannerInfo(plannerBean);
        } else {
            String plannerId = getIntent().getStringExtra("planner_id");
            // A missing token falls back to an empty string, so the request is still sent.
            String token = SpUtil.getString("token", "");
            requestPlannerInfo(plannerId, token);
        }
    }

    public void showPlannerInfo(PlannerInfoBean bean) {
        GlideManager.loadCircleImage(App.getContext(), bean.getIcon(), binding.ivPlannerInfoPortrait);
        binding.tvPlannerInfoName.setText(bean.getName());
        binding.tvPlannerInfoAcademy.setText(bean.getSchool());
        binding.tvPlannerInfoScore.setText(bean.getScore());
        binding.tvPlannerInfoServeNum.setText(bean.getServe_num());
        binding.tvPlannerInfoDesc.setText(bean.getDescription());
        // 显示评分
        titles2[0] = bean.getScore_fwys();
        titles2[1] = bean.getScore_yhhp();
        titles2[2] = bean.getScore_fczs();
        titles2[3] = bean.getScore_yz();
        titles2[4] = bean.getScore_gflc();
        // Each score string is read as a number and divided by 100, e.g. "85" gives 0.85 on the
        // chart. A null score throws NullPointerException and a non-numeric one throws
        // NumberFormatException, so all five getters must return numeric text.
        scores[0] = Float.parseFloat(titles2[0]) / 100;
        scores[1] = Float.parseFloat(titles2[1]) / 100;
        scores[2] = Float.parseFloat(titles2[2]) / 100;
        scores[3] = Float.parseFloat(titles2[3]) / 100;
        scores[4] = Float.parseFloat(titles2[4]) / 100;
        // titles2 keeps the original strings and is passed as the second set of labels, next to
        // the scaled values.
        abilityView.setScores(scores).setTitles(titles).setTitles2(titles2);
        // Hides loading on both paths, including the intent path that makes no request.
        hideLoading();
    }

    public void requestPlannerInfo(String plannerId, String token) {
        HttpUtil.getInstance().getApiService().plannerInfo(plannerId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<PlannerInfoBean>>() {

                    @Override
                    public void onNextImpl(ResultEntity<PlannerInfoBean> resultEntity) {
                        // A failing result code shows the timeout state; a passing code with no
                        // data shows the empty state.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                showPlannerInfo(resultEntity.getData());
                            } else {
                                showEmpty();
                            }
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // Network or parsing errors are logged and then shown the same way as a
                        // failing result code.
                        Logger.e("requestPlannerInfo: " + errorMessage);
                        showTimeout();
                    }
                });
    }
}
