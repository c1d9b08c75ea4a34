/*
 * Lists the house types of one building, with a grid of filter options above the list. initData
 * reads the token, house_id and officePhone, wires both adapters and requests the data.
 * showHouseType then builds an aggregate option that totals every category count, followed by one
 * option per category, and fills the list with every type. Picking an option rebuilds the list in
 * place, and tapping a type opens its detail. The bottom bar either books an appointment through
 * AppointmentManager or dials officePhone.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHouseTypeBinding;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseTypeAllAdapter;
import com.brametec.woniuge.ui.homepage.adapter.OptionsAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeAllBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.OptionsBean;
import com.brametec.woniuge.ui.homepage.presenter.HouseTypePresenter;
import com.brametec.woniuge.ui.homepage.view.HouseTypeView;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeActivity extends BaseActivity<HouseTypeView, HouseTypePresenter> implements HouseTypeView {
    private ActivityHouseTypeBinding binding;
    private AppointmentManager appointmentManager;
    private String houseId;
    private String token;
    private List<OptionsBean> optionsList = new ArrayList<>();
    private List<OptionsBean> tempOptionsList = new ArrayList<>();
    private OptionsAdapter mOptionsAdapter;
    /**
     * Code of the aggregate option. A category whose code matched it would be treated as the
     * aggregate.
     */
    private final String ALL = "-1";
    /**
     * Running total of category counts, shown as the aggregate option's count.
     */
    private int sumCount;
    private HouseTypeAllAdapter mHouseTypeAllAdapter;
    private List<HouseTypeAllBean.HouseTypeListBean> houseTypeList = new ArrayList<>();
    /**
     * dataList backs the list adapter and is changed in place; allDataList keeps the unfiltered
     * copy used to restore the aggregate view.
     */
    private List<HouseTypeBean> dataList = new ArrayList<>();
    private List<HouseTypeBean> allDataList = new ArrayList<>();
    /**
     * initData overwrites this with the officePhone extra, which is null when the extra is absent.
     */
    private String officePhone = "4001234567";
    /**
     * Never set to true here, so tapping a list item never finishes this screen.
     */
    private Boolean needFinish = false;

    RecyclerView rvOptions;
    RecyclerView rvList;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHouseTypeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected HouseTypePresenter createPresenter() {
        return new HouseTypePresenter();
    }

    @Override
    public void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.house_type_all);
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.clHouseTypeBottom.tvHouseTypeAppointment.setOnClickListener(this::onClick);
        binding.clHouseTypeBottom.tvHouseTypePhone.setOnClickListener(this::onClick);

        rvOptions = binding.rvHouseTypeOptions;
        rvList = binding.rvHouseTypeList;

        // Three-column options grid with a spacing decoration. Nested scrolling is off for both
        // lists.
        rvOptions.setHasFixedSize(true);
        rvOptions.setNestedScrollingEnabled(false);
        rvOptions.setLayoutManager(new GridLayoutManager(this, 3));
        rvOptions.addItemDecoration(new MyGridItemDecoration(3, 15));

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new MyItemDecoration());
    }

    @Override
    public void initData() {
        token = SpUtil.getString("token", "");
        houseId = getIntent().getStringExtra("house_id");
        officePhone = getIntent().getStringExtra("officePhone");

        mOptionsAdapter = new OptionsAdapter(optionsList);
        rvOptions.setAdapter(mOptionsAdapter);
        mOptionsAdapter.setOnItemClickListener((view, position) -> {
            // Clears dataList and refills it from allDataList or from every category with a
            // matching code. Then it notifies the adapter, which holds this same list.
            String code = optionsList.get(position).getCode();
            dataList.clear();
            if (ALL.equals(code)) {
                dataList.addAll(allDataList);
            } else {
                for (int i = 0; i < houseTypeList.size(); i++) {
                    if (code.equals(houseTypeList.get(i).getCode())) {
                        dataList.addAll(houseTypeList.get(i).getHouse_types());
                    }
                }
            }
            mHouseTypeAllAdapter.notifyDataSetChanged();
        });

        // The options listener above uses this adapter, but it only runs on a click, and by then
        // the adapter is set.
        mHouseTypeAllAdapter = new HouseTypeAllAdapter(dataList);
        rvList.setAdapter(mHouseTypeAllAdapter);
        mHouseTypeAllAdapter.setOnItemClickListener((view, id) -> {
            Intent intent = new Intent(this, HouseTypeDetailActivity.class);
            // id indexes the current filtered dataList, so the detail opened is for the type shown
            // at that row.
            intent.putExtra("house_type_id", dataList.get(id).getHouse_type_id());
            intent.putExtra("officePhone", officePhone);
            intent.putExtra("need_finish", true);
            startActivity(intent);
            if (needFinish) {
                finish();
            }
        });

        // The request is made only after both adapters are attached, so the response can notify
        // them.
        mPresenter.requestHouseType(houseId);
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.rlHouseTypeRootView;
    }

    @Override
    protected void onMyReload(View v) {
        // Retry from the load-state view: show loading, then request again.
        showLoading();
        mPresenter.requestHouseType(houseId);
    }

    @Override
    public void showHouseType(HouseTypeAllBean bean) {
        // An empty or null response shows the empty state and leaves the lists as they are.
        if (bean.getHouse_type_list() == null || bean.getHouse_type_list().isEmpty()) {
            showEmpty();
        } else {
            houseTypeList.clear();
            houseTypeList.addAll(bean.getHouse_type_list());
            dataList.clear();
            for (HouseTypeAllBean.HouseTypeListBean bean1 : bean.getHouse_type_list()) {
                // Blank counts are skipped and non-numeric ones throw. For counts "3", "" and "5",
                // sumCount goes up by 8.
                if (!TextUtils.isEmpty(bean1.getCount())) {
                    sumCount += Integer.parseInt(bean1.getCount());
                }
                tempOptionsList.add(new OptionsBean(bean1.getCode(), bean1.getTitle(), bean1.getCount()));
                dataList.addAll(bean1.getHouse_types());
            }
            // The aggregate option goes first, then the categories in response order.
            optionsList.add(new OptionsBean(ALL, "全部", String.valueOf(sumCount)));
            optionsList.addAll(tempOptionsList);
            allDataList.clear();
            allDataList.addAll(dataList);
            mOptionsAdapter.notifyDataSetChanged();
            mHouseTypeAllAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void appointResult() {
        // When logged in this shows the manager's popup; otherwise it calls changePopup.
        boolean isLogin = App.getInstance().getLoginFlag();
        if (isLogin) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (v.getId() == R.id.tv_house_type_appointment) {
            // A new manager is made on each tap. When logged in, the request is sent with the
            // token and empty mobile and code. Otherwise the popup collects the mobile and code
            // and sends them with an empty token.
            appointmentManager = new AppointmentManager(this, binding.rootView, 1);
            boolean isLogin = App.getInstance().getLoginFlag();
            if (isLogin) {
                mPresenter.appointment(token, houseId, "", "", "");
            } else {
                appointmentManager.setOnConfirmClickListener((mobile, code) -> mPresenter.appointment("", houseId, mobile, code, ""));
                appointmentManager.show();
            }
        } else if (v.getId() == R.id.tv_house_type_phone) {
            MobileUtil.diallPhone(HouseTypeActivity.this, officePhone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the manager only if an appointment tap created one.
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }



}
