/*
 * Full-screen viewer that shows either a pageable image list or a single video, chosen by the
 * "enter_type" extra (0 or missing for images, 1 for video). Each of the two static starters
 * builds the intent for its mode and starts it with a scene transition that can share the tapped
 * view. onCreate sets the layout, then initView and initData, which reveals the matching widget.
 * Tapping the root view or an image calls onBackPressed to leave.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.adapter.PhotoBrowseAdapter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:图片/视频 浏览类
 */
public class PhotoBrowseActivity extends AppCompatActivity {

    private ViewPager mViewPager;


    /**
     * Starts image mode: urlList must be an ArrayList because it is cast for the extra, and pos
     * becomes the first page shown.
     */
    public static void startWithElement(Activity activity, List<String> urlList, int pos, View view){
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        intent.putStringArrayListExtra("urls", (ArrayList<String>) urlList);
        intent.putExtra("index",pos);

        ActivityOptionsCompat options;
        // With no source view, the transition has no shared element; otherwise the view is matched
        // through the transition_view name.
        if (view == null){
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        }else {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    view, CommonUtil.getString(R.string.transition_view));
        }
        ActivityCompat.startActivity(activity, intent,options.toBundle());

    }

    /**
     * Starts video mode by putting enter_type 1 and the URL into the extras; it always shares the
     * given view in the transition.
     */
    public static void startWithElement(Activity activity, String videoUrl, View view){
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("enter_type",1);
        bundle2.putString("videoUrl",videoUrl);
        intent.putExtras(bundle2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityOptionsCompat options;
        options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                view, CommonUtil.getString(R.string.transition_view));
        ActivityCompat.startActivity(activity, intent,options.toBundle());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browse);

        initView();
        initData();

    }

    //初始化视图
    public void initView(){
        mViewPager = findViewById(R.id.pvp_photo_browse);
        findViewById(R.id.cl_root_view).setOnClickListener(v -> {
            onBackPressed();
        });

    }
    //初始化数据
    public void initData(){
        // A missing extra reads as 0, so the image starter needs no enter_type of its own.
        int enterType = getIntent().getIntExtra("enter_type",0);
        if (enterType == 0){
            mViewPager = findViewById(R.id.pvp_photo_browse);
            mViewPager.setVisibility(View.VISIBLE);
            showPhoto();
        }else if (1 == enterType){
            String videoUrl = getIntent().getStringExtra("videoUrl");

            VideoView videoView = findViewById(R.id.video_view);
            videoView.setVisibility(View.VISIBLE);

            //开始渲染视频时把背景设置成透明
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                videoView.setBackgroundColor(Color.TRANSPARENT);
                            }
                            return true;
                        }
                    });
                }
            });

            // An empty URL shows a toast and plays nothing.
            if (!TextUtils.isEmpty(videoUrl)){
                videoView.setVideoURI(Uri.parse(videoUrl));
                videoView.requestFocus();
                videoView.start();
            }else {
                ToastUtil.showToast("视频无效或已被删除");
            }

        }
    }

    //显示图片
    public void showPhoto(){
        List<String> urlList = getIntent().getStringArrayListExtra("urls");
        // Index defaults to 0 when missing; it is applied after the adapter is set, so the pager
        // opens on that page.
        int curIndex = getIntent().getIntExtra("index",0);

        PhotoBrowseAdapter photoAdapter = new PhotoBrowseAdapter(urlList);
        photoAdapter.setOnImgClickListener((view, pos) -> {
            onBackPressed();
        });
        mViewPager.setAdapter(photoAdapter);
        mViewPager.setCurrentItem(curIndex);

    }


}
