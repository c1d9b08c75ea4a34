/*
 * Builds a house-customization form made of a price range slider and four grids of choices for
 * district, room count, property type and purpose, all taken from fixed string arrays. initView
 * binds the views, sets up each grid through initRecycle and attaches the slider listener.
 * initData copies the arrays into lists and gives each grid its adapter. The start button only
 * shows a toast; no selection or price is read or sent anywhere in this class.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityCustomBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.CustomAdapter;
import com.brametec.woniuge.ui.homepage.adapter.CustomPurposeAdapter;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomActivity extends BaseActivity {

    private ActivityCustomBinding binding;
    RangeSeekBar rangeSeekBar;
    RecyclerView rvArea, rvHouseType, rvType, rvPurpose;
    private CustomAdapter mCustomAdapter;
    private CustomPurposeAdapter mCustomPurposeAdapter;
    String[] area = new String[]{"不限", "海淀", "朝阳", "顺义", "石景山", "东城", "延庆", "昌平", "大兴", "房山"};
    String[] houseType = new String[]{"不限", "一室", "二室", "三室", "四室", "五室"};
    String[] type = new String[]{"不限", "住宅", "商业", "别墅", "公寓"};
    String[] purpose = new String[]{"不限", "刚需", "投资", "结婚", "养老", "学区房", "改善条件"};

    private List<String> areaList = new ArrayList<>();
    private List<String> houseTypeList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> purposeList = new ArrayList<>();

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityCustomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_tool03);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        rangeSeekBar = binding.rangeSeekBarCustom;
        rvArea = binding.recyclerViewCustomArea;
        rvHouseType = binding.recyclerViewCustomHouseType;
        rvType = binding.recyclerViewCustomType;
        rvPurpose = binding.recyclerViewCustomPurpose;

        binding.tvCustomStart.setOnClickListener(v -> {
            ToastUtil.showToast("定制失败，我只建议你充钱。");
        });

        rangeSeekBar.setValue(0, 1000);//0-1000 (万)
        rangeSeekBar.setOnRangeChangedListener(onRangeChangedListener);
        // 设置每个RecycleView
        initRecycle(rvArea);
        initRecycle(rvHouseType);
        initRecycle(rvType);
        initRecycle(rvPurpose);
    }

    /**
     * Keeps the price label in step with the slider, using the whole-number part of each thumb
     * value.
     */
    OnRangeChangedListener onRangeChangedListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            String beginS = String.valueOf(leftValue);
            String endS = String.valueOf(rightValue);
            // The text before the decimal point is parsed, so fractions are truncated rather than
            // rounded. For example, 250.7 gives "250.7", which becomes 250.
            int begin = Integer.parseInt(beginS.substring(0, beginS.indexOf(".")));
            int end = Integer.parseInt(endS.substring(0, endS.indexOf(".")));
            String tBegin = "0万";
            String tEnd = "不限";
            // The ends of the range get special labels. For example, 0 and 1000 give "0万 - 不限",
            // while 120.5 and 800.0 give "120万 - 800万".
            if (begin != 0) {
                tBegin = begin + "万";
            }
            if (1000 != end) {
                tEnd = end + "万";
            }
            String helpText = tBegin + " - " + tEnd;
            binding.tvPriceCustom.setText(helpText);
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

    };


    /**
     * Each grid has 4 columns, fixed size and no nested scrolling; the decoration is built with 4
     * and 20.
     */
    public void initRecycle(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true); // 设置固定大小
        recyclerView.setNestedScrollingEnabled(false); //实现滑动顺利，解决滑动卡顿
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new MyGridItemDecoration(4, 20));
    }

    @Override
    protected void initData() {
        areaList.addAll(Arrays.asList(area));
        houseTypeList.addAll(Arrays.asList(houseType));
        typeList.addAll(Arrays.asList(type));
        purposeList.addAll(Arrays.asList(purpose));
        // Each grid's list goes in one slot of the constructor, with the others null, and the
        // trailing number pairs with that slot: 1 with the first, 2 with the second, 3 with the
        // third. mCustomAdapter is reassigned each time, so it ends up holding the property-type
        // adapter.
        mCustomAdapter = new CustomAdapter(areaList, null, null, null, 1);
        rvArea.setAdapter(mCustomAdapter);
        mCustomAdapter = new CustomAdapter(null, houseTypeList, null, null, 2);
        rvHouseType.setAdapter(mCustomAdapter);
        mCustomAdapter = new CustomAdapter(null, null, typeList, null, 3);
        rvType.setAdapter(mCustomAdapter);
        mCustomPurposeAdapter = new CustomPurposeAdapter(purposeList);
        rvPurpose.setAdapter(mCustomPurposeAdapter);
        // The form needs no network data, so the loading state is ended as soon as the adapters
        // are set.
        hideLoading();
    }
}
