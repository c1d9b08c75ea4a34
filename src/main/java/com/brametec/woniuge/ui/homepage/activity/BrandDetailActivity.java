/*
 * Shows a brand page with its cover, logo, name, HTML description and list of houses under a
 * collapsing toolbar. init makes the status bar translucent, and provideViewBinding inflates the
 * binding that initView and every later method read their views from. initData wires house clicks
 * and requests the detail for the intent's brand_id; the presenter passes the result to
 * showDetail. The collapsed toolbar shows the title field, which only showDetail sets, so the
 * title stays empty until data arrives.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityBrandDetailBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.BrandDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.presenter.BrandDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.BrandDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.utils.ToolBarUtil;
import com.brametec.woniuge.widget.MyItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailActivity extends BaseActivity<BrandDetailView, BrandDetailPresenter> implements BrandDetailView {

    Toolbar mToolbar;

    TextView tvDesc;
    LinearLayout llOpenMore;
    TextView tvOpenMore;
    ImageView ivOpenMore;

    RecyclerView rvHouseList;

    private String title;
    private HouseListAdapter mHouseListAdapter;
    private List<HouseBean> houseList = new ArrayList<>();

    private ActivityBrandDetailBinding binding;
    /**
     * Number of description lines shown while the text is collapsed.
     */
    private final int MAX_LINE = 2;
    /**
     * Toggle state for the description; false means the text is clamped to MAX_LINE lines.
     */
    private Boolean isOpen = false;

    @Override
    public void init() {
        // A translucent status bar lets the cover image draw behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected ViewBinding provideViewBinding() {
        // The binding must be created here, before initView, because initView and showDetail take
        // all their views from it.
        binding = ActivityBrandDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BrandDetailPresenter createPresenter() {
        return new BrandDetailPresenter();
    }

    @Override
    protected void initView() {
        mToolbar = binding.toolbar;
        tvDesc = binding.tvBrandDesc;
        llOpenMore = binding.includeMore.llOpenMore;
        tvOpenMore = binding.includeMore.tvItemOpenMore;
        ivOpenMore = binding.includeMore.ivItemOpenMore;
        rvHouseList = binding.recyclerViewBrandDetail;
        // The toolbar needs the views bound on the lines above, so this call has to come after
        // them.
        initToolBar();
        binding.clToolbarBack.setOnClickListener(v -> {
            finish();
        });
        rvHouseList.setHasFixedSize(true);
        // Nested scrolling is off, so the house list scrolls together with the collapsing layout
        // around it and not on its own.
        rvHouseList.setNestedScrollingEnabled(false);
        rvHouseList.setLayoutManager(new LinearLayoutManager(this));
        rvHouseList.addItemDecoration(new MyItemDecoration2(20f, 20f));
    }

    @Override
    protected void initData() {
        String brandId = getIntent().getStringExtra("brand_id");

        mHouseListAdapter = new HouseListAdapter(this, houseList);
        rvHouseList.setAdapter(mHouseListAdapter);
        mHouseListAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes houseList, the same list the adapter was built with.
                String houseId = houseList.get(position).getHouses_id();
                Intent intent = new Intent(BrandDetailActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
        });

        mPresenter.requestBrandDetail(brandId);
    }

    @Override
    public void showDetail(BrandDetailBean brandDetailBean) {
        GlideManager.loadImageByUrl(App.getContext(), brandDetailBean.getThumb(), binding.ivBrandCover, R.drawable.img_house_default_large);
        GlideManager.loadRadiusImage(App.getContext(), brandDetailBean.getLogo(), binding.ivBrandLogo, 2, R.drawable.img_house_list_default);

        // Prefers group_name and falls back to title when group_name is empty; the collapsing
        // toolbar reuses this value.
        title = TextUtils.isEmpty(brandDetailBean.getGroup_name()) ? brandDetailBean.getTitle() : brandDetailBean.getGroup_name();
        binding.tvBrandDetailName.setText(title);

        tvDesc.setText(StringUtil.getFromHtml(brandDetailBean.getContent()));
        // Collapse long descriptions and offer an expand/collapse toggle
        tvDesc.post(() -> {
            if (tvDesc.getLineCount() > MAX_LINE) {
                tvDesc.setMaxLines(MAX_LINE);
                llOpenMore.setVisibility(View.VISIBLE);
                llOpenMore.setOnClickListener(view -> {
                    // Each tap switches between unlimited lines (Integer.MAX_VALUE) and MAX_LINE,
                    // updating the label and arrow to match.
                    if (isOpen) {
                        tvDesc.setMaxLines(MAX_LINE);
                        tvOpenMore.setText(R.string.click_to_open);
                        ivOpenMore.setImageResource(R.drawable.icon_arrow_unfold);
                        isOpen = false;
                    } else {
                        tvDesc.setMaxLines(Integer.MAX_VALUE);
                        tvOpenMore.setText(R.string.click_to_close);
                        ivOpenMore.setImageResource(R.drawable.icon_arrow_put_away);
                        isOpen = true;
                    }
                });
            } else {
                llOpenMore.setVisibility(View.GONE);
            }
        });

        // Counts and the city label are filled only when houses exist; items are appended to
        // houseList. With no houses, the list is hidden and the empty-state image is shown.
        if (brandDetailBean.getHouses_list() != null && !brandDetailBean.getHouses_list().isEmpty()) {
            binding.tvBrandDetailHouseNumAll.setText(brandDetailBean.getHouses_count_all());
            binding.tvBrandDetailHouseArea.setText(App.getInstance().getCurrentCity() + "楼盘");
            binding.tvBrandDetailHouseNumArea.setText(brandDetailBean.getHouses_count());

            houseList.addAll(brandDetailBean.getHouses_list());
            mHouseListAdapter.notifyDataSetChanged();
        } else {
            rvHouseList.setVisibility(View.GONE);
            binding.ivBrandDetailEmpty.setVisibility(View.VISIBLE);
        }

        hideLoading();
    }

    private void initToolBar() {
        setSupportActionBar(mToolbar);
        ToolBarUtil.initToolBar(binding.appBarLayout, binding.collapsingToolbarLayout, mToolbar,
                (appBarLayout, verticalOffset) -> {
                    // Treated as collapsed once the app bar has scrolled at least the cover's
                    // height. Example: with a 600px cover, an offset of -600 takes this branch and
                    // -599 does not.
                    if (Math.abs(verticalOffset) >= binding.ivBrandCover.getHeight()) {
                        // Collapsed: dark status bar icons on a white toolbar
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                        binding.tvToolbarTitle.setText(title);
                        binding.ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_black));
                        mToolbar.setBackgroundColor(Color.WHITE);
                    } else {
                        // Expanded: transparent toolbar over the cover image
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When expanded, content is laid out behind the status bar, and the
                            // title is cleared so only the cover shows.
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                        binding.tvToolbarTitle.setText("");
                        binding.ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_white));
                        mToolbar.setBackgroundResource(R.drawable.gradient_transparent);
                    }
                });
    }
}
