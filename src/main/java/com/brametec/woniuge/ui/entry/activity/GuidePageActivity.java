/*
 * Shows a swipeable onboarding carousel of welcome images with a row of indicator dots, and leads
 * to MainActivity through a skip button at any time or an enter button on the last page. init
 * makes the status bar translucent, and initView then pushes the skip button below it and wires
 * both buttons to toMain. initData builds the pages and the dots in parallel, so index i of the
 * pager and index i of dotViews always refer to the same image. prePosition carries the
 * highlighted dot between page changes, so each selection recolors only two dots.
 */
package com.brametec.woniuge.ui.entry.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityGuidePageBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.entry.GuidePageAdapter;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    ViewPager mViewPager;
    TextView tvSkip;
    TextView tvEnter;

    private List<View> views = new ArrayList<>();
    /**
     * The page count comes from this array: initData makes one page and one dot per entry, and
     * onPageSelected treats the last index as the final page.
     */
    private final int[] images = new int[]{R.drawable.welcome01, R.drawable.welcome02, R.drawable.welcome03};
    /**
     * Index of the dot currently drawn orange; it starts at 0 to match the first dot being
     * highlighted in initData.
     */
    private int prePosition = 0;
    private ImageView[] dotViews;
    private boolean isScrolled = false;

    @Override
    public void init() {
        // A translucent status bar lets content draw underneath it, which is why initView offsets
        // the skip button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initView() {
        mViewPager = binding.vpGuidePage;
        tvSkip = binding.tvGuideSkip;
        tvEnter = binding.tvGuideEnter;

        // The cast requires tvSkip's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSkip.getLayoutParams();
        // Status bar height plus 10dp keeps the skip button clear of the bar it would otherwise
        // sit under.
        layoutParams.topMargin = DensityUtil.getStatusBarHeight() + DensityUtil.dip2px(10);
        tvSkip.setLayoutParams(layoutParams);

        tvSkip.setOnClickListener(v -> toMain());
        tvEnter.setOnClickListener(v -> toMain());

        hideLoading();
    }

    @Override
    public void initData() {

        // Sized from images so that dot indexes line up with page indexes in onPageSelected.
        dotViews = new ImageView[images.length];
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // 3dp on each side puts a 6dp gap between neighbouring dots.
        int margin = DensityUtil.dip2px(3);
        mParams.setMargins(margin, 0, margin, 0);
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideManager.loadImageById(this, images[i], imageView);
            views.add(imageView);

            ImageView view = new ImageView(this);
            view.setLayoutParams(mParams);
            // Only the first dot starts orange, matching prePosition 0 and the pager's initial
            // page.
            if (i == 0) {
                view.setImageResource(R.drawable.circle_orange_ffb_bg);
            } else {
                view.setImageResource(R.drawable.circle_grey_ec_bg);
            }
            dotViews[i] = view;
            binding.llGuidePageDot.addView(view);
        }

        GuidePageAdapter mPagerAdapter = new GuidePageAdapter(views);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int arg2) {
                Logger.i("--onPageScrolled--" + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Lights the new dot, greys the previous one, then stores the new index; e.g.
                // swiping from page 0 to page 1 turns dot 1 orange and dot 0 grey, and sets
                // prePosition to 1.
                dotViews[position].setImageResource(R.drawable.circle_orange_ffb_bg);
                dotViews[prePosition].setImageResource(R.drawable.circle_grey_ec_bg);
                prePosition = position;

                // With three images the enter button shows only on index 2 and is hidden again
                // when the user swipes back.
                if (position == images.length - 1) {
                    tvEnter.setVisibility(View.VISIBLE);
                } else {
                    tvEnter.setVisibility(View.GONE);
                }
            }
        });
    }

    public void toMain() {
        // Records first_start as false before opening MainActivity; finish removes the guide from
        // the back stack.
        SpUtil.putBoolean("first_start", false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // The guide has no presenter.
        return null;
    }

    private ActivityGuidePageBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        // binding is assigned only here, and initView and initData both read it.
        binding = ActivityGuidePageBinding.inflate(getLayoutInflater());
        return binding;
    }
}
