/*
 * Shows a city picker whose data comes from the "city_list" ACache entry or, when that entry is
 * missing or has an empty list, from the getCity request, whose result is then cached.
 * initCityData builds two header rows (the located city and the hot cities, each a 3-column grid)
 * and an alphabetically sorted body list. It gives the same combined list to the IndexBar and the
 * SuspensionDecoration, so the index and the section titles follow adapter order. Every city tap
 * ends in saveCity, which uses the select_city_tag extra to store the current city, post EventBus
 * events, or both, and then closes the page.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivitySelectCityBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.indexbar.IndexBar;
import com.brametec.woniuge.widget.indexbar.adapter.CityAdapter;
import com.brametec.woniuge.widget.indexbar.model.CityHeaderBean;
import com.brametec.woniuge.widget.indexbar.model.CityItemBean;
import com.brametec.woniuge.widget.indexbar.util.CommonAdapter;
import com.brametec.woniuge.widget.indexbar.util.HeaderRecyclerAndFooterWrapperAdapter;
import com.brametec.woniuge.widget.indexbar.util.OnItemClickListener;
import com.brametec.woniuge.widget.indexbar.util.SuspensionDecoration;
import com.brametec.woniuge.widget.indexbar.util.ViewHolder;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 选择城市页
 * </pre>
 */
public class SelectCityActivity extends BaseActivity {

    private ActivitySelectCityBinding binding;

    RecyclerView rvCity;
    IndexBar mIndexBar;

    /**
     * Read in initData and written after every successful fetch in getCity.
     */
    private ACache mCache;

    /**
     * Holds the headers first and then the sorted body, in the same order as the rows of
     * mHeaderAdapter. The decoration receives this same list instance in initAdapter, and
     * initCityData fills it in place.
     */
    private List<BaseIndexPinyinBean> mSourceData = new ArrayList<>();
    private List<CityHeaderBean> mHeaderData = new ArrayList<>();
    /**
     * Replaced by a new list in initCityData, so the adapter sees it only through setDatas and the
     * click handler reads it through this field.
     */
    private List<CityItemBean> mBodyData = new ArrayList<>();
    private CityAdapter mAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;

    private List<CityBean.AreasBean> hotCityList = new ArrayList<>();
    private List<CityBean.AreasBean> cityList = new ArrayList<>();

    /**
     * Taken from the select_city_tag extra with 0 as default; it picks the branch in saveCity and
     * also controls whether setCurrentCity posts events.
     */
    private int enterTag = 0; // 进入途径

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This page has no presenter; the network request is made directly in getCity.
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        // The loading and timeout states cover the city list, and onMyReload fetches the list
        // again.
        return binding.recyclerViewCity;
    }

    @Override
    protected void onMyReload(View view) {
        showLoading();
        getCity();
    }

    @Override
    public void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.select_city);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());
        rvCity = binding.recyclerViewCity;
        mIndexBar = binding.indexBar;
        initAdapter();
    }

    @Override
    public void initData() {
        enterTag = getIntent().getIntExtra("select_city_tag", 0);
        mCache = ACache.get(App.getContext());
        CityBean cityBean = (CityBean) mCache.getAsObject("city_list");
        // With no usable cache the page waits for the network; getCity's callback is what hides
        // the loading state.
        if (cityBean == null || cityBean.getAreas() == null) { // 缓存中没有城市列表
            getCity();
            return;
        } else {
            // Also fetches again when either list is empty, so a cached response without hot
            // cities is never displayed.
            if (cityBean.getHot_areas() == null || cityBean.getHot_areas().isEmpty() || cityBean.getAreas() == null || cityBean.getAreas().isEmpty()) {
                getCity();
                return;
            }
            hotCityList.clear();
            cityList.clear();
            hotCityList.addAll(cityBean.getHot_areas());
            cityList.addAll(cityBean.getAreas());
            initCityData();
        }
        hideLoading();
    }


    private void initCityData() {
        // Without a stored location the entry keeps the default name and an empty code. The header
        // click handler ignores items with an empty code, so that entry cannot be chosen.
        String locationCity = SpUtil.getString("location_city", "定位失败");
        String locationCode = SpUtil.getString("location_area_id", "");
        List<CityItemBean> locationList = new ArrayList<>();
        locationList.add(new CityItemBean(locationCode, locationCity));
        mHeaderData.add(new CityHeaderBean(locationList, "定位城市", "定"));

        // 头部热门城市
        List<CityItemBean> hotList = new ArrayList<>();
        for (int i = 0; i < hotCityList.size(); i++) {
            CityItemBean cityItemBean = new CityItemBean();
            cityItemBean.setCity(hotCityList.get(i).getTitle());
            cityItemBean.setCode(hotCityList.get(i).getArea_id());
            hotList.add(cityItemBean);
        }
        mHeaderData.add(new CityHeaderBean(hotList, "热门城市", "热"));
        // Registers the two headers at positions 0 and 1, matching the header count of 2 given to
        // the decoration.
        mHeaderAdapter.setHeaderView(0, R.layout.city_item_header, mHeaderData.get(0));
        mHeaderAdapter.setHeaderView(1, R.layout.city_item_header, mHeaderData.get(1));

        mSourceData.addAll(mHeaderData);
        // 设置数据
        mBodyData = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            CityItemBean cityBean = new CityItemBean();
            cityBean.setCity(cityList.get(i).getTitle());
            cityBean.setCode(cityList.get(i).getArea_id());
            mBodyData.add(cityBean);
        }
        // Sorted before it reaches the adapter and before it is appended to mSourceData, so the
        // list, the index bar and the section titles share one order.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyData);
        mAdapter.setDatas(mBodyData);
        mHeaderAdapter.notifyDataSetChanged();

        mSourceData.addAll(mBodyData);
        // Rebuilds the index bar from the full header-plus-body list.
        mIndexBar.setmSourceDatas(mSourceData)//设置数据
                .invalidate();
        mDecoration.setmDatas(mSourceData);
    }

    private void initAdapter() {
        mAdapter = new CityAdapter(this, R.layout.item_city, mBodyData);
        //使用indexBar
        //包装一下原来的adapter
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model) {
                if (layoutId == R.layout.city_item_header) {
                    CityHeaderBean cityHeaderBean = (CityHeaderBean) model;
                    RecyclerView rvCityHeader = (RecyclerView) holder.getView(R.id.rv_city_header);
                    // Each header row lays out its cities in a vertical 3-column grid.
                    rvCityHeader.setLayoutManager(new GridLayoutManager(App.getContext(), 3, RecyclerView.VERTICAL, false));
                    CommonAdapter adapter = new CommonAdapter<CityItemBean>(SelectCityActivity.this, R.layout.item_city_hot, cityHeaderBean.getCityList()) {
                        @Override
                        public void convert(ViewHolder holder, CityItemBean cityItemBean) {
                            holder.setText(R.id.tv_item_city_hot, cityItemBean.getCity());
                            holder.getConvertView().setOnClickListener(v -> {
                                Logger.i("city:" + cityItemBean.getCity() + "\n" +
                                        "code:" + cityItemBean.getCode());
                                // Both the name and the code must be non-empty; otherwise the tap
                                // does nothing.
                                if (!TextUtils.isEmpty(cityItemBean.getCity()) && !TextUtils.isEmpty(cityItemBean.getCode())) {
                                    CityBean.AreasBean areasBean = new CityBean.AreasBean();
                                    areasBean.setArea_id(cityItemBean.getCode());
                                    areasBean.setTitle(cityItemBean.getCity());

                                    saveCity(areasBean);
                                }
                            });
                        }
                    };
                    rvCityHeader.setAdapter(adapter);
                }
            }
        };
        mManager = new LinearLayoutManager(this);
        rvCity.setLayoutManager(mManager);
        rvCity.setAdapter(mHeaderAdapter);
        // Section titles are 30dp tall and use 14sp text, both converted to pixels for the current
        // display; the header count of 2 matches the two header rows.
        rvCity.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceData)
                .setTitleHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics())))
                .setColorTitleBg(CommonUtil.getColor(R.color.white))
                .setTitleFontSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())))
                .setColorTitleFont(CommonUtil.getColor(R.color.primaryColor))
                .setHeaderViewCount(2));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int realPosition) {
                // realPosition is used directly as an index into mBodyData, the list the adapter
                // holds after setDatas.
                CityItemBean bean = mBodyData.get(realPosition);
                Logger.i("city:" + bean.getCity() + "\n" +
                        "code:" + bean.getCode());
                CityBean.AreasBean areasBean = new CityBean.AreasBean();
                areasBean.setArea_id(bean.getCode());
                areasBean.setTitle(bean.getCity());

                saveCity(areasBean);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int realPosition) {
                return false;
            }
        });

        // The header count passed is the wrapper's registered header views minus
        // mHeaderData.size(): 2 - 2 = 0 once both headers exist, and 0 - 0 = 0 before initCityData
        // has run.
        mIndexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderData.size());
    }

    private void saveCity(CityBean.AreasBean areasBean) {
        // Tags 0 and 1 only update the current city. Tags 2 and 3 update it and also post an
        // event. Tags 4 and 5 only post an event and leave the current city unchanged.
        switch (enterTag) {
            case 1:
                isSelectCurrentCity(areasBean);
                break;
            case 2:
                isSelectCurrentCity(areasBean);
                EventBus.getDefault().post(new MessageEvent(114, areasBean));
                break;
            case 3: // 仅作为筛选项
                isSelectCurrentCity(areasBean);
                EventBus.getDefault().post(new MessageEvent(117, areasBean));
                break;
            case 4:
                EventBus.getDefault().post(new MessageEvent(122, areasBean));
                break;
            case 5:
                EventBus.getDefault().post(new MessageEvent(126, areasBean));
                break;
            case 0:
                isSelectCurrentCity(areasBean);
                break;
        }
        // The page closes for every tag, including values that match no case.
        finish();
    }


    /**
     * 判断是否为当前城市
     * 是--略过
     * 否--设置为当前城市
     *
     * @param areasBean 区域
     */
    private void isSelectCurrentCity(CityBean.AreasBean areasBean) {
        String currentCity = App.getInstance().getCurrentCity();
        String currentCityCode = App.getInstance().getCurrentCityId();
        // Skips the update only when both the name and the id match; a match on the name alone
        // still replaces the stored city.
        if (currentCity.equals(areasBean.getTitle()) && currentCityCode.equals(areasBean.getArea_id())) {
            return;
        } else {
            setCurrentCity(areasBean);
        }
    }

    /**
     * 设置当前城市，并发送切换城市事件
     *
     * @param areasBean 区域
     */
    private void setCurrentCity(CityBean.AreasBean areasBean) {
        // The choice is persisted even for tag 3; only the events below are suppressed.
        SpUtil.putString("current_city", areasBean.getTitle());
        SpUtil.putString("current_area_id", areasBean.getArea_id());
        if (enterTag != 3) { // 仅作为筛选项时不发送切换事件
            EventBus.getDefault().post(new MessageEvent(103, areasBean));
            EventBus.getDefault().post(new MessageEvent(113, areasBean));
        }
    }

    /**
     * 城市列表
     */
    private void getCity() {
        // Runs on an IO thread, delivers on the main thread, and is bound to this activity's
        // lifecycle.
        HttpUtil.getInstance().getApiService().getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CityBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CityBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                CityBean cityBean = resultEntity.getData();
                                // A null list from the server leaves the previous contents in
                                // place.
                                if (cityBean.getHot_areas() != null) {
                                    hotCityList.clear();
                                    hotCityList.addAll(cityBean.getHot_areas());
                                }

                                if (cityBean.getAreas() != null) {
                                    cityList.clear();
                                    cityList.addAll(resultEntity.getData().getAreas());
                                }

                                // The bean is cached as received, even when a list is empty;
                                // initData's emptiness check then forces a new fetch next time.
                                mCache.put("city_list", cityBean);

                                initCityData();
                                hideLoading();
                            } else {
                                hideLoading();
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onErrorImpl(String msg) {
                        // Shows the timeout state, from which onMyReload retries the request.
                        showToast(CommonUtil.getString(R.string.onError));
                        showTimeout();
                    }
                });
    }

}
