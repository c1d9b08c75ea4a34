/*
 * Shows houses on a map for one city, either as business-area markers or as individual house
 * markers, with a swipeable card list below. configCurrentCity picks the city (located city,
 * picked city or the app's current city) and starts a district search; its listener calls
 * toPosition, which clears the map and asks the presenter for areas or houses depending on
 * showArea. The presenter answers through showArea and showHouse, which draw overlays. After that,
 * map gestures, marker taps and the locate button switch between the two modes. initView must run
 * before initData, because configCurrentCity uses the DistrictSearch, map and locate button that
 * initView sets up.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityMapToFindBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.FixedSpeedScroller;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.PagerMapAdapter;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerAreaBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerHouseBean;
import com.brametec.woniuge.ui.homepage.presenter.MapToFindPresenter;
import com.brametec.woniuge.ui.homepage.view.MapToFindView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des: 地图找房
 */
public class MapToFindActivity extends BaseActivity<MapToFindView, MapToFindPresenter>
        implements MapToFindView {

    private ActivityMapToFindBinding binding;
    MapView mMapView;
    ConstraintLayout clList;
    ViewPager vpHouse;
    ImageView ivLocation;

    /**
     * city and areaId are what the map currently shows; areaId is the key passed to every
     * presenter request, and currentLatLng stays null until stored coordinates or a location fix
     * provide a position.
     */
    private String city;
    private String areaId;
    private LatLng currentLatLng;

    /**
     * City picked on the city picker; when set, it is used instead of the app's current city
     * whenever that city differs from the located one.
     */
    private String selectCity;
    private String selectAreaId;

    /**
     * Located city and its id as read from preferences; comparing this city with the app's current
     * city decides whether the device position and locate button apply.
     */
    private String locationCity;
    private String locationAreaId;

    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient = null;

    /**
     * Scratch label views rebuilt by initMarkerView for each marker and snapshotted into bitmaps;
     * bdArea and bdHouse keep only the latest snapshot, which onDestroy recycles.
     */
    private TextView tvArea;
    private TextView tvHouse;
    private BitmapDescriptor bdArea;
    private BitmapDescriptor bdHouse;

    /**
     * Areas from the last area reply, kept so zooming back out can redraw them without a new
     * request.
     */
    private List<MarkerAreaBean.BusinessListBean> areaList = new ArrayList<>();
    /**
     * Houses drawn at the current zoom bucket; each house marker's title is its index here, so
     * entries are only appended while the bucket stays the same.
     */
    private List<MarkerHouseBean.HousesListBean> houseList = new ArrayList<>();
    /**
     * Backs the card pager; it is cleared, filled and appended together with houseList, so a house
     * has the same index in both lists.
     */
    private List<MarkerHouseBean.HousesListBean> showHouseList = new ArrayList<>();

    private PagerMapAdapter mPagerMapAdapter;

    /**
     * mZoom is the bucket sent with house requests and mZoomOld the bucket of the houses on
     * screen; equal values make showHouse merge, different values make it redraw from scratch.
     */
    private int mZoom;
    private int mZoomOld;
    /**
     * True while area markers are shown; requests, marker taps and zoom handling branch on it.
     */
    private Boolean showArea = true;
    /**
     * Set by an area-marker tap so the first house marker drawn afterwards recentres the map on
     * itself.
     */
    private Boolean isClickAreaMarker = false;

    @Override
    public void init() {
        // Makes the status bar translucent so the map can draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMapToFindBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MapToFindPresenter createPresenter() {
        return new MapToFindPresenter();
    }

    @Override
    protected void initView() {
        mMapView = binding.mapViewFind;
        clList = binding.clMapFind;
        vpHouse = binding.vpMapFind;
        ivLocation = binding.ivMapFindLocation;
        // Every clickable view routes to onClick, which branches on the view id.
        binding.ivMapFindBack.setOnClickListener(this::onClick);
        binding.clMapFindCity.setOnClickListener(this::onClick);
        binding.etNapFindSearchHint.setOnClickListener(this::onClick);
        binding.ivMapFindFilter.setOnClickListener((this::onClick));
        ivLocation.setOnClickListener(this::onClick);

        mBaiduMap = mMapView.getMap();
        // 不显示地图上比例尺
        mMapView.showScaleControl(false);

        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        //设置是否显示指南针
        mUiSettings.setCompassEnabled(false);
        //设置是否允许地图俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
        //设置是否允许地图旋转手势
        mUiSettings.setRotateGesturesEnabled(false);

        // The end of a pan or zoom drives the switch between area and house mode; marker taps zoom
        // in or select a card.
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // The district search turns a city name into a centre point, and its listener moves the
        // map there.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(onGDSRListener);

        try {
            // 设置ViewPager的 Scroller 滑动时间以及滑动效果
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    vpHouse.getContext(),
                    new AccelerateInterpolator());
            mScroller.set(vpHouse, scroller);
            scroller.setMyDuration(600);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The search box cannot take focus, so a tap only fires onClick (a toast) instead of
        // opening the keyboard.
        binding.etNapFindSearchHint.setFocusable(false);
        binding.etNapFindSearchHint.setFocusableInTouchMode(false);

        // Registers for the city picker's MessageEvent, handled in onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Located city and id saved in preferences; both default to an empty string.
        locationCity = SpUtil.getString("location_city", "");
        locationAreaId = SpUtil.getString("location_area_id", "");
        configCurrentCity();

        // Tapping a card opens the house detail screen with that house's id.
        mPagerMapAdapter = new PagerMapAdapter(showHouseList);
        mPagerMapAdapter.setOnPagerClickListener((view, position) -> {
            String houseId = showHouseList.get(position).getHouses_id();
            Intent intent = new Intent(this, HouseDetailActivity.class);
            intent.putExtra("house_id", houseId);
            startActivity(intent);
        });

        vpHouse.setAdapter(mPagerMapAdapter);
        // Keeps two pages on each side alive and leaves 20 px between cards.
        vpHouse.setOffscreenPageLimit(2);
        vpHouse.setPageMargin(20);

        vpHouse.addOnPageChangeListener(onPageChangeListener);

        hideLoading();
    }

    /**
     * Chooses city and areaId, then recentres the map through the district search. If the app's
     * current city is the located one, the device position is shown from stored coordinates or
     * from a new location request, and the locate button is visible. Otherwise the picked city (if
     * any) or the app's current city is used, and the button is hidden.
     */
    public void configCurrentCity() {

        String currentCity = App.getInstance().getCurrentCity();
        String currentAreaId = App.getInstance().getCurrentCityId();

        if (currentCity.equals(locationCity)) {
            city = locationCity;
            areaId = locationAreaId;

            //定位
            String longitude = SpUtil.getString("longitude", "");
            String latitude = SpUtil.getString("latitude", "");
            // Both coordinates are saved by MyLocationListener; when both exist, no new location
            // request is made.
            if (!TextUtils.isEmpty(longitude)
                    && !TextUtils.isEmpty(latitude)) {
                // LatLng takes latitude first; the stored strings parse as decimals, e.g. "31.23"
                // and "121.47".
                LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                currentLatLng = point;
                showLocation(currentLatLng);
            } else {
                // Stops the previous client before replacing it, so calling this again after a
                // city pick does not leave the old client running.
                if (mLocationClient != null) {
                    mLocationClient.stop();
                }
                mLocationClient = new LocationClient(getApplicationContext());
                MyLocationListener myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
                configOption();
            }

            ivLocation.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(selectCity)) {
                city = selectCity;
                areaId = selectAreaId;
            } else {
                city = currentCity;
                areaId = currentAreaId;
            }

            ivLocation.setVisibility(View.GONE);
        }

        binding.tvMapFindCity.setText(city);

        // Each city change starts in area mode and allows one retry of the district search with
        // the "市" suffix.
        showArea = true;
        mDistrictRetried = false;
        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(city));
    }

    @Override
    public void showArea(List<MarkerAreaBean.BusinessListBean> list) {
        showAreaMarker(list);
    }

    /**
     * Redraws the area markers. A non-null list replaces areaList, while null redraws the cached
     * list when zooming back out. Each marker is a 60dp label showing title and count. Entries
     * missing either coordinate are skipped. Area markers get no title, which onMarkerClick uses
     * to tell them apart from house markers.
     */
    public void showAreaMarker(List<MarkerAreaBean.BusinessListBean> list) {

        if (list != null) {
            areaList.clear();
            areaList.addAll(list);
        }

        // Removes every overlay, including house markers, before drawing areas.
        mBaiduMap.clear();

        for (int i = 0; i < areaList.size(); i++) {
            MarkerAreaBean.BusinessListBean bean = areaList.get(i);
            if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLongX())) {
                continue;
            }

            LatLng point = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLongX()));
            String text = bean.getTitle() + "\n" + bean.getCount();
            initMarkerView(0, text);
            // fromView snapshots the label, so tvArea can be rebuilt for the next marker.
            bdArea = BitmapDescriptorFactory.fromView(tvArea);
            MarkerOptions ooD = new MarkerOptions().position(point).icon(bdArea).zIndex(0).period(10);
            ooD.animateType(MarkerOptions.MarkerAnimateType.grow);
            mBaiduMap.addOverlay(ooD);
        }
    }

    @Override
    public void showHouse(MarkerHouseBean bean) {
        // Same bucket: only houses not already held are added, using the bean's equals, so panning
        // inside one zoom range grows the set; appending keeps existing indices valid for the
        // marker titles.
        if (mZoomOld == mZoom) {
            for (MarkerHouseBean.HousesListBean houses : bean.getHouses_list()) {
                if (!houseList.contains(houses)) {
                    houseList.add(houses);
                    showHouseList.add(houses);
                    showHouseMarker(houses);
                }
            }
        } else {
            // Bucket changed, e.g. from 12 at zoom 14.2 to 14 at zoom 16.5: wipe the map and both
            // lists, redraw everything, then record 14 as the drawn bucket.
            mBaiduMap.clear();

            houseList.clear();
            houseList.addAll(bean.getHouses_list());

            showHouseList.clear();
            showHouseList.addAll(bean.getHouses_list());

            for (int i = 0; i < houseList.size(); i++) {
                MarkerHouseBean.HousesListBean houses = houseList.get(i);
                showHouseMarker(houses);
            }

            mZoomOld = mZoom;
        }

        // The pager reads showHouseList directly, so it must be told after every change.
        mPagerMapAdapter.notifyDataSetChanged();
    }

    /**
     * Draws one house marker labelled with title and average price, or the no-price text when the
     * price is empty. The marker title is the house's index in houseList, so both callers add the
     * house to houseList before calling.
     */
    public void showHouseMarker(MarkerHouseBean.HousesListBean bean) {
        if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLongX())) {
            return;
        }

        LatLng point = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLongX()));

        // After an area tap, the first house drawn becomes the new centre at zoom 15.
        if (isClickAreaMarker) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(point)
                    .zoom(15)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

            isClickAreaMarker = false;
        }

        String price = bean.getAverage_price();
        if (TextUtils.isEmpty(price)) {
            price = CommonUtil.getString(R.string.no_price);
        }
        String text = bean.getTitle() + " " + price;
        initMarkerView(1, text);
        bdHouse = BitmapDescriptorFactory.fromView(tvHouse);
        MarkerOptions ooD = new MarkerOptions().position(point).icon(bdHouse).zIndex(0)
                .title(String.valueOf(houseList.indexOf(bean))).period(10);
        ooD.animateType(MarkerOptions.MarkerAnimateType.grow);
        mBaiduMap.addOverlay(ooD);
    }

    /**
     * 创建marker view
     */
    public void initMarkerView(int tag, String text) {
        if (tag == 0) {
            tvArea = new TextView(this);
            tvArea.setWidth(DensityUtil.dip2px(60));
            tvArea.setHeight(DensityUtil.dip2px(60));
            tvArea.setTextColor(Color.WHITE);
            tvArea.setTextSize(12);
            tvArea.setBackgroundResource(R.drawable.bg_map_area_marker);
            tvArea.setGravity(Gravity.CENTER);
            tvArea.setText(text);
        } else {
            tvHouse = new TextView(this);
            tvHouse.setTextColor(Color.WHITE);
            tvHouse.setTextSize(12);
            tvHouse.setBackgroundResource(R.drawable.icon_map_house_marker);
            tvHouse.setGravity(Gravity.CENTER);
            tvHouse.setText(text);
        }
    }

    /**
     * 地图定位
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Ignores fixes without a city. A trailing "市" is stripped before the name is matched, so
         * "上海市" is compared as "上海". The fix becomes currentLatLng, is saved to preferences and is
         * shown as the location dot.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null || location.getCity() == null) {
                return;
            }
            String city;
            if (location.getCity().endsWith("市")) {
                city = location.getCity().substring(0, location.getCity().length() - 1);
            } else {
                city = location.getCity();
            }

            // An area id is only looked up when none is known yet.
            if (TextUtils.isEmpty(areaId)) {
                getCity(city);
            }

            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            // Saved so later visits to this screen can skip the location request.
            SpUtil.putString("longitude", String.valueOf(location.getLongitude()));
            SpUtil.putString("latitude", String.valueOf(location.getLatitude()));

            showLocation(currentLatLng);
        }
    }

    private DistrictSearch mDistrictSearch;
    /**
     * Set once the search has been retried with the "市" suffix, so a second miss ends there
     * instead of repeating.
     */
    private boolean mDistrictRetried;

    /**
     * With no centre found, the search is retried once with "市" appended, e.g. "北京" then "北京市".
     * With a centre, the map moves there at zoom 12 with bucket 12, which also loads the markers.
     */
    OnGetDistricSearchResultListener onGDSRListener = districtResult -> {
        if (districtResult.getCenterPt() == null) {
            if (!mDistrictRetried) {
                mDistrictRetried = true;
                mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(city + "市"));
            }
        } else {
            toPosition(districtResult.getCenterPt(), 12, 12);
        }
    };

    /**
     * Asks for a high-accuracy fix in bd09ll coordinates with address data, which provides the
     * city name the listener reads, then starts the client; mLocationClient must already be
     * created.
     */
    public void configOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系

        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        // 5 × 60 × 1000 = 300000 ms.
        option.setWifiCacheTimeOut(5 * 60 * 1000);//可选，默认5分钟，设置wifi缓存时间
        option.setEnableSimulateGps(true);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        option.setIsNeedAddress(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * 显示地图定位图标
     */
    public void showLocation(LatLng point) {
        // The location layer must be enabled before the location data is shown.
        mBaiduMap.setMyLocationEnabled(true);
        // 设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                // 方向信息，顺时针0-360
                .direction(100)
                .latitude(point.latitude)
                .longitude(point.longitude)
                .build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

    }

    /**
     * 移动地图
     */
    public void toPosition(LatLng point, int zoom, int box) {

        // Centres the map at point with the given zoom, clears all markers and both house lists,
        // then requests areas or houses around point depending on showArea.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(point)
                .zoom(zoom)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        mBaiduMap.clear();
        // The markers are gone, so the next reply draws its houses afresh.
        houseList.clear();
        showHouseList.clear();

        // Both buckets set to box make showHouse take the merge path, which fills the now-empty
        // lists without another clear.
        mZoom = box;
        mZoomOld = box;

        if (showArea) {
            mPresenter.requestArea(areaId);
        } else {
            mPresenter.requestHouse(areaId, String.valueOf(point.longitude), String.valueOf(point.latitude), mZoom);
        }
    }

    /**
     * 获取定位的城市
     */
    public void getCity(String city) {
        // Resolves areaId for the located city: from the cached city list when present, otherwise
        // fetched, cached under "city_list" and then matched. A failed request or failed code
        // check leaves areaId unchanged.
        ACache mCache = ACache.get(App.getContext());
        CityBean cityBean = (CityBean) mCache.getAsObject("city_list");
        if (cityBean != null && cityBean.getAreas() != null) {
            getAreaId(city, cityBean);
            return;
        }

        HttpUtil.getInstance().getApiService().getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CityBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CityBean> cityBeanResultEntity) {
                        // The list is cached only when the code check passes and the data and area
                        // list are non-null.
                        if (ResultCodeCheck.checkCode(cityBeanResultEntity.getCode(), cityBeanResultEntity.getMsg())
                                && cityBeanResultEntity.getData() != null
                                && cityBeanResultEntity.getData().getAreas() != null) {
                            mCache.put("city_list", cityBeanResultEntity.getData());
                            getAreaId(city, cityBeanResultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                    }
                });
    }

    /**
     * 通过对比城市名获取中台需要的城市id
     */
    public void getAreaId(String city, CityBean cityBean) {
        // Maps area title to area id; if two areas share a title, the later one wins. areaId
        // changes only on an exact name match.
        Map<String, String> cityMap = new HashMap<>();
        if (cityBean != null && cityBean.getAreas() != null) {
            for (int i = 0; i < cityBean.getAreas().size(); i++) {
                CityBean.AreasBean bean = cityBean.getAreas().get(i);
                cityMap.put(bean.getTitle(), bean.getArea_id());
            }
        }

        if (cityMap.containsKey(city)) {
            areaId = cityMap.get(city);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_map_find_back) {
            finish();
        } else if (view.getId() == R.id.cl_map_find_city) {
            // The picked city comes back through onMessageEvent.
            Intent intent = new Intent(this, SelectCityActivity.class);
            intent.putExtra("select_city_tag", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.et_nap_find_search_hint) {
            ToastUtil.showCenterToast(CommonUtil.getString(R.string.developing));
        } else if (view.getId() == R.id.iv_map_find_filter) {
            ToastUtil.showCenterToast(CommonUtil.getString(R.string.developing));
        } else if (view.getId() == R.id.iv_map_find_location) {
            // 定位尚未返回时没有可移动到的位置
            if (currentLatLng == null) {
                return;
            }
            showArea = false;
            toPosition(currentLatLng, 15, 13);
            clList.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread; event 117 carries the picked area, which is stored and then
     * applied by configCurrentCity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //选择城市
        if (event.getWhat() == 117) {
            CityBean.AreasBean areasBean = (CityBean.AreasBean) event.getValue();
            selectCity = areasBean.getTitle();
            selectAreaId = areasBean.getArea_id();
            configCurrentCity();
            clList.setVisibility(View.GONE);
        }
    }

    /**
     * Page changes are only logged; the bounds check guards against a list that shrank after the
     * adapter was last notified.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < showHouseList.size()) {
                MarkerHouseBean.HousesListBean bean = showHouseList.get(position);
                Logger.i("position = " + position + "\n楼盘 = " + bean.getTitle());
            }
        }
    };

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            Logger.d("---onMapStatusChangeStart---\nreason : " + reason);
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            Logger.d("---onMapStatusChange---");
        }

        // Runs when a pan or zoom ends. Above zoom 13.5 it switches to house mode and requests
        // houses around the new centre with a bucket: (13,15) gives 12, (15,16) gives 13, (16,17)
        // gives 14, and above 17 gives 15, so 16.4 gives 14. Zeroing mZoomOld on leaving area mode
        // makes the first house reply redraw everything. At 13.5 or below it returns to area mode
        // once, redrawing cached areas or requesting them.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            float zoom = mapStatus.zoom;
            LatLng point = mapStatus.target;
            Logger.i("zoom: " + zoom + "\nmZoom: " + mZoom);
            if (zoom > 13.5) {
                if (showArea) {
                    mZoomOld = 0;
                }
                showArea = false;

                if (zoom > 13 && zoom < 15) {
                    mZoom = 12;
                } else if (zoom > 15 && zoom < 16) {
                    mZoom = 13;
                } else if (zoom > 16 && zoom < 17) {
                    mZoom = 14;
                } else if (zoom > 17) {
                    mZoom = 15;
                }

                mPresenter.requestHouse(areaId, String.valueOf(point.longitude), String.valueOf(point.latitude), mZoom);

            } else {
                if (!showArea) {
                    showArea = true;

                    if (!areaList.isEmpty()) {
                        showAreaMarker(null);
                    } else {
                        mPresenter.requestArea(areaId);
                        mPresenter.requestArea(areaId);
                    }
                }
            }
            // Every finished move hides the card list.
            clList.setVisibility(View.GONE);
        }
    };

    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {

        // In area mode, or for an untitled area marker, it zooms to the marker at 15 with bucket
        // 12 and flags the recentre. Otherwise the title is the house index, used both to page the
        // pager and to read houseList because the two lists share order, and the card list is
        // shown. Returning true consumes the tap.
        @Override
        public boolean onMarkerClick(Marker marker) {

            if (showArea || marker.getTitle() == null) {
                showArea = false;
                isClickAreaMarker = true;
                toPosition(marker.getPosition(), 15, 12);
            } else {
                String positionStr = marker.getTitle();
                vpHouse.setCurrentItem(Integer.parseInt(positionStr));
                MarkerHouseBean.HousesListBean bean = houseList.get(Integer.parseInt(positionStr));

                Logger.i("position = " + positionStr + "\n" + bean.getTitle());

                clList.setVisibility(View.VISIBLE);
            }

            return true;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity's resume and pause.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location layer is disabled before the MapView is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        // Stops location updates, recycles the last marker bitmaps and releases the district
        // search.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (bdArea != null) {
            bdArea.recycle();
        }
        if (bdHouse != null) {
            bdHouse.recycle();
        }
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
        }
    }
}
