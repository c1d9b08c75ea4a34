/*
 * Shows a house's photos as swipeable tabs, one tab per picture catalog. It opens at the catalog
 * and position of the photo whose URL was passed in. initData reads the house id, the starting URL
 * and the finish flag from the intent, then calls getPicture. On success, getPicture fills title
 * and picturesList and calls initPicture, which builds one PhotosFragment per usable catalog and
 * links them to the ViewPager and TabLayout. The header's all-photos button hands the same data to
 * PhotosAllActivity and closes this screen.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.IndicatorVpAdapter;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.PictureBean;
import com.brametec.woniuge.ui.homepage.fragment.PhotosFragment;
import com.brametec.woniuge.utils.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotosActivity extends BaseActivity {

    /**
     * Tab labels, in the same order as the catalogs kept by initPicture, so an index here is also
     * a page index in the ViewPager.
     */
    private List<String> catalogTitleList = new ArrayList<>();
    private List<PictureBean.PicturesBean> picturesList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    ConstraintLayout toolbar;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    private String houseId;
    private String title;
    private String currentUrl;
    /**
     * Position of currentUrl within its catalog's thumbs, and the index of that catalog's tab;
     * both stay 0 if the URL is not found.
     */
    private int currentItem;
    private int currentIndicator;
    private Boolean needFinish = false;

    @Override
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout draw under the status bar; initView pads the toolbar by the status
            // bar height so the toolbar still sits below it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photos;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.cl_photos_toolbar);
        mViewPager = findViewById(R.id.viewPager_photos);
        mTabLayout = findViewById(R.id.tabLayout_photos);
        findViewById(R.id.cl_photos_toolbar_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_photos_toolbar_all).setOnClickListener(view -> {
            Intent intent = new Intent(this, PhotosAllActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("title", title);
            // The list is cast to Serializable to go through the intent; it holds whatever
            // getPicture has added, so it is empty if the request has not succeeded yet.
            intent.putExtra("pictures", (Serializable) picturesList);
            intent.putExtra("need_finish", needFinish);
            startActivity(intent);
            // Closing here means going back from the all-photos screen does not return to this
            // one.
            finish();
        });
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        toolbar.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initData() {
        houseId = getIntent().getStringExtra("house_id");
        currentUrl = getIntent().getStringExtra("url");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        getPicture();
    }

    public void getPicture() {
        HttpUtil.getInstance().getApiService().getPictures(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<PictureBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PictureBean> resultEntity) {
                        // Only a passing result code builds the pages; a failing code or a network
                        // error just hides the loading indicator and leaves the pager empty.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            title = resultEntity.getData().getTitle();
                            picturesList.addAll(resultEntity.getData().getPictures());
                            initPicture();
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        hideLoading();
                    }
                });
    }

    public void initPicture() {
        List<PictureBean.PicturesBean> shownCatalogs = new ArrayList<>();
        for (int i = 0; i < picturesList.size(); i++) {
            PictureBean.PicturesBean bean = picturesList.get(i);
            // Catalogs that are null or have no thumb list get no tab, so tab indices can differ
            // from picturesList indices; shownCatalogs keeps the kept catalogs aligned with
            // catalogTitleList.
            if (bean != null && null != bean.getThumbs()) {
                // The label is the catalog title plus its thumb count, e.g. a catalog titled
                // Kitchen with 3 thumbs gives Kitchen(3). This local title hides the field only
                // inside this block.
                String title = bean.getCatalog_title() + "(" + bean.getThumbs().size() + ")";
                catalogTitleList.add(title);
                shownCatalogs.add(bean);
                // 定位当前图片所在的分类和位置
                if (bean.getThumbs().contains(currentUrl)) {
                    currentItem = bean.getThumbs().indexOf(currentUrl);
                    // Index of the tab just added; if currentUrl appears in several catalogs, the
                    // last match wins. Example: picturesList = [A with 2 thumbs, null, B with 4
                    // thumbs holding currentUrl at index 1] gives tabs A(2) and B(4),
                    // currentIndicator 1 and currentItem 1.
                    currentIndicator = catalogTitleList.size() - 1;
                }
            }
        }

        for (int i = 0; i < catalogTitleList.size(); i++) {
            PhotosFragment fragment = new PhotosFragment();
            Bundle contentBundle = new Bundle();
            contentBundle.putSerializable("picture", shownCatalogs.get(i));
            // Here title is the house title field from the response, and every page receives the
            // same currentItem.
            contentBundle.putString("title", title);
            contentBundle.putInt("currentItem", currentItem);
            fragment.setArguments(contentBundle);
            fragments.add(fragment);
        }
        IndicatorVpAdapter adapter = new IndicatorVpAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, catalogTitleList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Set after the tabs are linked, so both the pager and the selected tab jump to the
        // catalog that holds the starting photo.
        mViewPager.setCurrentItem(currentIndicator);
        hideLoading();
    }
}
