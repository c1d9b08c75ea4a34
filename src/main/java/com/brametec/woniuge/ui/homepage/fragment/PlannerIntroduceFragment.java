/*
 * Shows a planner's introduction text and video, reading both from the hosting
 * PlannerDetailActivity rather than from arguments. When a video URL exists, Glide draws a frame
 * from it as a thumbnail and a tap on the video block plays it through the caching proxy.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.PhotoBrowseActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;

/**
 * @description: 策划师详情-策划师介绍
 */
public class PlannerIntroduceFragment extends BaseFragment {

    TextView tvPlannerIntroduce;// 策划师简介
    ImageView ivPlannerIntroduce;// 策划师介绍缩略图
    ConstraintLayout clPlannerIntroduce;// 策划师介绍视频

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_planner_introduce;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        tvPlannerIntroduce = rootView.findViewById(R.id.tv_planner_introduce);
        ivPlannerIntroduce = rootView.findViewById(R.id.iv_planner_introduce);
        clPlannerIntroduce = rootView.findViewById(R.id.cl_planner_introduce);
    }

    @Override
    protected void initData() {
        // The cast requires this fragment to be hosted by PlannerDetailActivity; any other host
        // throws ClassCastException.
        PlannerDetailActivity activity = (PlannerDetailActivity) getActivity();
        if (activity != null) {
            // An empty introduction leaves the text the layout already has.
            if (!TextUtils.isEmpty(activity.getIntroduce())) {
                tvPlannerIntroduce.setText(activity.getIntroduce());
            }
            String videoUrl = activity.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                // Loading the video URI as a bitmap makes Glide decode a frame of the video for
                // the thumbnail.
                Glide.with(this).asBitmap().load(Uri.parse(videoUrl)).into(ivPlannerIntroduce);
                clPlannerIntroduce.setOnClickListener(v -> {
                    HttpProxyCacheServer proxy = App.getProxy();
                    String proxyUrl = proxy.getProxyUrl(videoUrl);
                    PhotoBrowseActivity.startWithElement(getActivity(), proxyUrl, ivPlannerIntroduce);
                });
                // The video block is made visible only when a URL exists; otherwise it keeps its
                // layout visibility.
                clPlannerIntroduce.setVisibility(View.VISIBLE);
            }

            // Reached only when the activity is present; with no activity the loading view is left
            // as it is.
            hideLoading();
        }

    }

}
