/*
 * Shows a Baidu map centred on a location passed in the intent and lets the user pick one of five
 * category tabs, each of which runs a nearby POI search around that centre. A tab click sets the
 * shared keyword and keywordPosition, changeStatus restyles the tabs and calls updatePOI, and the
 * asynchronous poiListener then redraws the map with one labelled marker per result plus the
 * centre marker. Each POI marker carries the POI uid as its title, so tapping it starts a detail
 * search whose result fills the info panel with name, address and straight-line distance from the
 * centre. Any map movement or tab change hides that panel again. initData relies on the views and
 * map that initView assigns.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityAroundBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

public class AroundActivity extends BaseActivity {

    private ActivityAroundBinding binding;
    LinearLayout llAroundTitle01, llAroundTitle02, llAroundTitle03, llAroundTitle04, llAroundTitle05;
    TextView tvAroundTitle1, tvAroundTitle2, tvAroundTitle3, tvAroundTitle4, tvAroundTitle5;
    /**
     * Search keyword shared by onClick, updatePOI and poiListener; it starts as the first tab's
     * value, and poiListener may swap it to the bus keyword while keywordPosition stays 1.
     */
    private String keyword = "地铁";
    /**
     * Selected tab, 1 to 5; onClick sets it before calling changeStatus, which reads it to decide
     * which tabs to dim.
     */
    private int keywordPosition = 1;
    ImageView ivAroundTitle1, ivAroundTitle2, ivAroundTitle3, ivAroundTitle4, ivAroundTitle5;
    MapView mMapView;
    private BaiduMap mBaiduMap;
    ConstraintLayout clAroundInfo;
    TextView tvAroundTitle, tvAroundDesc, tvAroundDistance;

    private PoiSearch mPoiSearch;
    /**
     * Search and distance origin, set once in initData; updatePOI, showCurrentHouse and the detail
     * distance all measure from it, so it must be set before the first search.
     */
    private LatLng center;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityAroundBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Caches the binding's tab, map and info-panel views into fields and wires clicks; initData
     * later uses mBaiduMap and the tab views, so they must be assigned here first.
     */
    @Override
    public void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.around_title);
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);

        llAroundTitle01 = binding.includeAroundTitle.llAroundTitleTag1;
        tvAroundTitle1 = binding.includeAroundTitle.tvAroundTitle1;
        ivAroundTitle1 = binding.includeAroundTitle.ivAroundTitleIndicate1;
        llAroundTitle02 = binding.includeAroundTitle.llAroundTitleTag2;
        tvAroundTitle2 = binding.includeAroundTitle.tvAroundTitle2;
        ivAroundTitle2 = binding.includeAroundTitle.ivAroundTitleIndicate2;
        llAroundTitle03 = binding.includeAroundTitle.llAroundTitleTag3;
        tvAroundTitle3 = binding.includeAroundTitle.tvAroundTitle3;
        ivAroundTitle3 = binding.includeAroundTitle.ivAroundTitleIndicate3;
        llAroundTitle04 = binding.includeAroundTitle.llAroundTitleTag4;
        tvAroundTitle4 = binding.includeAroundTitle.tvAroundTitle4;
        ivAroundTitle4 = binding.includeAroundTitle.ivAroundTitleIndicate4;
        llAroundTitle05 = binding.includeAroundTitle.llAroundTitleTag5;
        tvAroundTitle5 = binding.includeAroundTitle.tvAroundTitle5;
        ivAroundTitle5 = binding.includeAroundTitle.ivAroundTitleIndicate5;
        mMapView = binding.mapViewAround;

        clAroundInfo = binding.clAroundInfo;
        tvAroundTitle = binding.tvAroundTitle;
        tvAroundDesc = binding.tvAroundDesc;
        tvAroundDistance = binding.tvAroundDistance;

        llAroundTitle01.setOnClickListener(this::onClick);
        llAroundTitle02.setOnClickListener(this::onClick);
        llAroundTitle03.setOnClickListener(this::onClick);
        llAroundTitle04.setOnClickListener(this::onClick);
        llAroundTitle05.setOnClickListener(this::onClick);

        mBaiduMap = mMapView.getMap();
        // Registered here so that markers added later by poiListener respond to taps and any map
        // movement hides the info panel.
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // Compass, rotation and tilt gestures are turned off, leaving pan and zoom.
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
    }

    @Override
    public void initData() {
        // Tab to open on, default 1; values outside 1 to 5 match no case in setKeyword, so no tab
        // is selected and no search runs.
        keywordPosition = getIntent().getIntExtra("keywordPosition", 1);
        // Falls back to a fixed default location when no coordinates are passed
        double latitude = getIntent().getDoubleExtra("latitude", 39.913293);
        double longitude = getIntent().getDoubleExtra("longitude", 116.403914);
        center = new LatLng(latitude, longitude);
        // Zoom 15 is applied only here; later searches never move the camera, so results within
        // the 3000 m radius but off screen need a pan or zoom out.
        MapStatus mMapStatus = new MapStatus.Builder().target(center).zoom(15).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        // The search object must exist before setKeyword below, because the simulated click
        // reaches updatePOI, which uses mPoiSearch.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // Going through a simulated click means the first tab takes the same path as a user tap:
        // keyword, tab styling and search.
        setKeyword(keywordPosition);
        hideLoading();
    }

    /**
     * Turns a tab number into performClick on that tab's view, which runs onClick with that view;
     * other numbers do nothing.
     */
    public void setKeyword(int position) {
        switch (position) {
            case 5:
                llAroundTitle05.performClick();
                break;
            case 4:
                llAroundTitle04.performClick();
                break;
            case 3:
                llAroundTitle03.performClick();
                break;
            case 2:
                llAroundTitle02.performClick();
                break;
            case 1:
                llAroundTitle01.performClick();
                break;
        }
    }

    /**
     * Handles nearby results from updatePOI and detail results from onMarkerClick; it reads
     * keyword and keywordPosition when the callback runs, not the values at the time the request
     * was sent.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            Logger.i("-----onGetPoiResult-----");
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // No subway nearby: retry with bus stops before giving up
                if (keywordPosition == 1 && keyword.equals("地铁")) {
                    // Trace: tab 1 finds nothing, keyword becomes the bus keyword and a second
                    // search runs; if that also finds nothing, keyword no longer equals the first
                    // value, so the else branch clears the map and shows the toast. Clicking tab 1
                    // again restores the first keyword.
                    keyword = "公交";
                    updatePOI();
                } else {
                    // Clearing removes every overlay including the centre marker, so
                    // showCurrentHouse adds it back.
                    mBaiduMap.clear();
                    showCurrentHouse();
                    ToastUtil.showToast("暂无信息");
                }
                return;
            }
            // Error codes other than these two fall through both branches and leave the previous
            // markers on the map.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mBaiduMap.clear();
                showCurrentHouse();
                // updatePOI asks only for page 0, so this loop draws at most that one page of
                // results.
                for (PoiInfo poiInfo : result.getAllPoi()) {
                    // Each marker icon is a TextView with the POI name over the marker background,
                    // rendered to a bitmap by fromView; the view itself is never attached to a
                    // layout.
                    TextView tvPoiInfo = new TextView(App.getContext());
                    tvPoiInfo.setTextColor(Color.WHITE);
                    tvPoiInfo.setTextSize(12);
                    tvPoiInfo.setBackgroundResource(R.drawable.icon_map_house_marker);
                    tvPoiInfo.setGravity(Gravity.CENTER);
                    tvPoiInfo.setText(poiInfo.name);
                    BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromView(tvPoiInfo);
                    Logger.i("uid = " + poiInfo.uid + "\n" +
                            "name = " + poiInfo.name + "\n" +
                            "location = " + poiInfo.location);
                    // The POI uid goes into the marker title; onMarkerClick reads it back to
                    // request the details.
                    MarkerOptions ooD = new MarkerOptions().position(poiInfo.location).icon(mBitmapDescriptor).zIndex(0).title(poiInfo.uid).period(10);
                    ooD.animateType(MarkerOptions.MarkerAnimateType.grow);
                    mBaiduMap.addOverlay(ooD);
                }
            }
        }

        // Shows only the first detail entry in the info panel; a null or empty list leaves the
        // panel unchanged.
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Logger.i("-----onGetPoiDetailResult-----");
            if (poiDetailSearchResult.getPoiDetailInfoList() != null && !poiDetailSearchResult.getPoiDetailInfoList().isEmpty()) {
                PoiDetailInfo poiDetailInfo = poiDetailSearchResult.getPoiDetailInfoList().get(0);
                Logger.i(poiDetailSearchResult.toString() +
                        "\nname: " + poiDetailInfo.getName() +
                        "\nlocation: " + poiDetailInfo.getLocation() +
                        "\naddress: " + poiDetailInfo.getAddress() +
                        "\nprovince: " + poiDetailInfo.getProvince() +
                        "\ncity: " + poiDetailInfo.getCity() +
                        "\narea: " + poiDetailInfo.getArea() +
                        "\ntelephone: " + poiDetailInfo.getTelephone() +
                        "\nuid: " + poiDetailInfo.getUid() +
                        "\nstreetId: " + poiDetailInfo.getStreetId() +
                        "\ntype: " + poiDetailInfo.getType() +
                        "\ntag: " + poiDetailInfo.getTag() +
                        "\nnaviLocation: " + poiDetailInfo.getNaviLocation() +
                        "\ndetailUrl: " + poiDetailInfo.getDetailUrl() +
                        "\nshopHours: " + poiDetailInfo.getShopHours() +
                        "\nprice: " + poiDetailInfo.getPrice());

                tvAroundTitle.setText(poiDetailInfo.getName());
                tvAroundDesc.setText(poiDetailInfo.getAddress());
                // DistanceUtil gives the straight-line distance in metres between the centre and
                // the POI; the int cast truncates, so 1234.8 is shown as 1234米.
                double distance = DistanceUtil.getDistance(center, poiDetailInfo.getLocation());
                Logger.i("当前位置：" + center +
                        "\n目标位置：" + poiDetailInfo.getLocation() +
                        "\n计算距离：" + distance);
                tvAroundDistance.setText((int) distance + "米");
                clAroundInfo.setVisibility(View.VISIBLE);
            }
        }

        // Deprecated overload that only logs; the detail data is handled by the
        // PoiDetailSearchResult overload above.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            Logger.i("-----onGetPoiDetailResult-----@deprecated-----");
        }

        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Logger.i("-----onGetPoiIndoorResult-----");
        }
    };

    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Logger.i("onMarkerClick:\n" + marker.getPosition());
            String uid = marker.getTitle();
            if (uid == null) {
                return true;
            }
            Logger.i("点击的uid = " + uid);
            // The result arrives asynchronously in poiListener's PoiDetailSearchResult callback,
            // which fills and shows the info panel.
            mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(uid));
            return true;
        }
    };

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            if (clAroundInfo.getVisibility() == View.VISIBLE) {
                tvAroundTitle.setText("");
                tvAroundDesc.setText("");
                tvAroundDistance.setText("");
                clAroundInfo.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
        }
    };


    /**
     * Adds the centre marker; poiListener calls this after each clear because clearing removes it.
     */
    public void showCurrentHouse() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_round_location);
        OverlayOptions option = new MarkerOptions().position(center).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * 3000 m radius around center, first page only; the result comes back asynchronously to
     * poiListener's onGetPoiResult.
     */
    public void updatePOI() {
        int radius = 3000;
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(center).radius(radius).keyword(keyword).pageNum(0));
    }

    /**
     * Each tab branch sets keyword and keywordPosition before changeStatus, since changeStatus
     * searches with keyword and dims tabs by keywordPosition; clicking the tab already selected
     * repeats the search.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.ll_around_title_tag1) {
            keyword = "地铁";
            keywordPosition = 1;
            changeStatus(tvAroundTitle1, ivAroundTitle1);
        } else if (view.getId() == R.id.ll_around_title_tag2) {
            keyword = "医院";
            keywordPosition = 2;
            changeStatus(tvAroundTitle2, ivAroundTitle2);
        } else if (view.getId() == R.id.ll_around_title_tag3) {
            keyword = "学校";
            keywordPosition = 3;
            changeStatus(tvAroundTitle3, ivAroundTitle3);
        } else if (view.getId() == R.id.ll_around_title_tag4) {
            keyword = "银行";
            keywordPosition = 4;
            changeStatus(tvAroundTitle4, ivAroundTitle4);
        } else if (view.getId() == R.id.ll_around_title_tag5) {
            keyword = "生活";
            keywordPosition = 5;
            changeStatus(tvAroundTitle5, ivAroundTitle5);
        }
    }

    /**
     * Hides and empties the info panel, starts the search for the current keyword, then dims every
     * tab except the one at keywordPosition and highlights the views passed in.
     */
    public void changeStatus(TextView text, ImageView img) {
        if (clAroundInfo.getVisibility() == View.VISIBLE) {
            tvAroundTitle.setText("");
            tvAroundDesc.setText("");
            tvAroundDistance.setText("");
            clAroundInfo.setVisibility(View.GONE);
        }
        updatePOI();
        int colorN = CommonUtil.getColor(R.color.textColor_66);
        int colorS = CommonUtil.getColor(R.color.primaryColor);
        // Example: with keywordPosition 3, tabs 1, 2, 4 and 5 get the normal colour and a hidden
        // indicator, and tab 3 is highlighted by the last two lines.
        if (keywordPosition != 1) {
            tvAroundTitle1.setTextColor(colorN);
            ivAroundTitle1.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 2) {
            tvAroundTitle2.setTextColor(colorN);
            ivAroundTitle2.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 3) {
            tvAroundTitle3.setTextColor(colorN);
            ivAroundTitle3.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 4) {
            tvAroundTitle4.setTextColor(colorN);
            ivAroundTitle4.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 5) {
            tvAroundTitle5.setTextColor(colorN);
            ivAroundTitle5.setVisibility(View.INVISIBLE);
        }
        text.setTextColor(colorS);
        img.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity lifecycle forwarded to it; onPause and onDestroy below do
        // the same.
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
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Releases the search object created in initData.
        mPoiSearch.destroy();
    }
}
