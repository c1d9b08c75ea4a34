/*
 * Shows a paged, pull-to-refresh list of group-buying entries for the current city, without a
 * presenter: requestHouseSpell calls the API service itself through RxJava. A response that passes
 * ResultCodeCheck sends its spell_list to showSpell; any other code or a network error shows the
 * timeout state. The page and action fields are shared by every request path: refresh and reload
 * restart at page 1 with action 0, while load-more sends the current page with action 1.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHouseSpellBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.HouseSpellAdapter;
import com.brametec.woniuge.ui.homepage.bean.SpellBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团活动页面
 */
public class HouseSpellActivity extends BaseActivity {

    private ActivityHouseSpellBinding binding;

    RefreshLayout mRefreshLayout;

    RecyclerView mRecyclerView;


    /**
     * The same list object is given to the adapter, so it is updated in place and the adapter
     * notified.
     */
    private List<SpellBean.SpellListBean> spellList = new ArrayList<>();
    private HouseSpellAdapter mHouseSpellAdapter;
    /**
     * Next page to request; it starts at 1 and advances only when a non-empty page arrives.
     */
    private int page = 1;
    /**
     * 0 for a first load or refresh, 1 for load-more; forwarded to RefreshLayoutHelper with each
     * response.
     */
    private int action;
    /**
     * Read once in initData, so a city change while this screen is open is not picked up until it
     * is recreated.
     */
    private String areaId;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHouseSpellBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the network call is made directly in requestHouseSpell.
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.group_buying);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10f));
        initRefreshLayout();
    }

    /**
     * 初始化并设置刷新控件
     */
    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            action = 0;
            page = 1;
            requestHouseSpell();
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            action = 1;
            // Page is left as is because showSpell already advanced it after the previous
            // non-empty page.
            requestHouseSpell();
        });
    }

    @Override
    protected void initData() {
        // The city id must be set before the first request below uses it.
        areaId = App.getInstance().getCurrentCityId();
        mHouseSpellAdapter = new HouseSpellAdapter(this, spellList);
        mRecyclerView.setAdapter(mHouseSpellAdapter);
        requestHouseSpell();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        // Resetting to page 1 with action 0 makes the next result replace the list.
        action = 0;
        page = 1;
        requestHouseSpell();
    }

    public void showSpell(List<SpellBean.SpellListBean> list) {
        if (!list.isEmpty()) {
            // Post-increment: with page 1 the list is cleared and page becomes 2; later pages are
            // appended and page advances by one each time.
            if (page++ == 1) {
                spellList.clear();
            }
            spellList.addAll(list);
            mHouseSpellAdapter.notifyDataSetChanged();
        }
        // Called for empty pages too, so the helper gets every successful response with its
        // action.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    //请求楼盘拼团列表
    public void requestHouseSpell() {
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // showSpell and showTimeout update views; the lifecycle binding drops the subscription
        // when the page is left.
        HttpUtil.getInstance().getApiService().houseSpell(areaId, 3, page).subscribeOn(Schedulers.io())
                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                //离开页面时取消订阅
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<SpellBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SpellBean> resultEntity) {
                        // On a failing result code the list and page counter stay unchanged and
                        // the timeout state is shown.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            showSpell(resultEntity.getData().getSpell_list());
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String erorMessage) {
                        // A network error is handled the same way as a failing result code.
                        showTimeout();
                    }
                });
    }

}
