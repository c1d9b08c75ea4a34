/*
 * Shows the detail sheet of one house and lets the user book a viewing, call the sales office or
 * open feedback. initData reads the "house_id" extra and the stored token and asks
 * HousesInfoPresenter for the data. The presenter answers through the HousesInfoView callbacks:
 * showInfo fills every text field and the licence list, and appointResult handles the booking
 * outcome. A booking tap builds an AppointmentManager popup. It then either sends the booking for
 * a logged-in user or collects mobile and code from the popup, and the popup is cancelled in
 * onDestroy.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHousesInfoBinding;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.LicenseAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.HousesInfoBean;
import com.brametec.woniuge.ui.homepage.presenter.HousesInfoPresenter;
import com.brametec.woniuge.ui.homepage.view.HousesInfoView;
import com.brametec.woniuge.ui.mine.activity.FeedbackActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HouseInfoActivity extends BaseActivity<HousesInfoView, HousesInfoPresenter>
        implements HousesInfoView {

    TextView tvName;
    TextView tvPricePrefix;
    TextView tvPrice;

    TextView tvTotalPricePrefix;
    TextView totalPrice;
    TextView tvFeature;
    TextView tvHouseType;
    TextView tvOpening;
    TextView tvHandIn;
    TextView tvAddress;
    TextView tvPropertyRight;
    TextView tvFitment;
    TextView tvArchitecture;
    TextView tvStall;
    TextView tvGreeningRate;
    TextView tvPlotRate;
    TextView tvDevelopers;
    TextView tvCompany;
    TextView tvType;
    TextView tvPropertyFee;
    TextView tvHeating;
    TextView tvWaterPower;
    TextView tvSchoolDistrict;
    TextView tvPriceLabel;
    TextView tvFeedback;

    RecyclerView rvLicence;

    private String houseId;
    private String token;
    /**
     * Booking flag from the last showInfo; the value "1" makes a booking tap just show the popup
     * without sending a new request.
     */
    private String hasAppoint;
    /**
     * Fallback text for empty fields; it is set in initData before the request whose answer
     * reaches showInfo and correctionText.
     */
    private String noData;

    private LicenseAdapter mLicenseAdapter;
    /**
     * Built anew on each booking tap, and null until the first one.
     */
    private AppointmentManager appointmentManager;
    private List<HousesInfoBean.LicensesBean> licensesList = new ArrayList<>();
    /**
     * Distinct room-and-hall labels built in showInfo and joined for tvHouseType.
     */
    private List<String> houseTypeList = new ArrayList<>();

    private ActivityHousesInfoBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHousesInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected HousesInfoPresenter createPresenter() {
        // The presenter receives this activity as its HousesInfoView.
        return new HousesInfoPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.houses_info);
        tvSchoolDistrict = binding.tvHousesInfoXq;
        tvName = binding.tvHousesInfoName;
        tvPriceLabel = binding.tvHousesInfoPriceLabel;
        tvPricePrefix = binding.tvHousesInfoPricePrefix;
        tvPrice = binding.tvHousesInfoPrice;
        tvTotalPricePrefix = binding.tvHousesInfoTotalPricePrefix;
        totalPrice = binding.tvHousesInfoTotalPrice;
        tvFeature = binding.tvHousesInfoFeature;
        tvHouseType = binding.tvHousesInfoHx;
        tvOpening = binding.tvHousesInfoKp;
        tvHandIn = binding.tvHousesInfoJf;
        tvAddress = binding.tvHousesInfoAddress;
        tvPropertyRight = binding.tvHousesInfoYear;
        tvFitment = binding.tvHousesInfoZx;
        tvArchitecture = binding.tvHousesInfoJz;
        tvStall = binding.tvHousesInfoCw;
        tvGreeningRate = binding.tvHousesInfoLhl;
        tvPlotRate = binding.tvHousesInfoRjl;
        tvDevelopers = binding.tvHousesInfoKfs;
        tvCompany = binding.tvHousesInfoWygs;
        tvType = binding.tvHousesInfoLx;
        tvPropertyFee = binding.tvHousesInfoWyf;
        tvHeating = binding.tvHousesInfoGn;
        tvWaterPower = binding.tvHousesInfoSd;
        rvLicence = binding.rvHouseInfoLicence;
        tvFeedback = binding.tvHouseFeedback;

        //toolbar
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        //预约
        binding.clHousesInfoBottom.tvHouseTypeAppointment.setOnClickListener(this::onClick);
        //拨打电话
        binding.clHousesInfoBottom.tvHouseTypePhone.setOnClickListener(this::onClick);

        rvLicence.setHasFixedSize(true);
        rvLicence.setNestedScrollingEnabled(false);
        rvLicence.setLayoutManager(new LinearLayoutManager(this));
        rvLicence.addItemDecoration(new MyItemDecoration());

        String cautionContent = CommonUtil.getString(R.string.houses_feedback_tips);
        SpannableString span = new SpannableString(cautionContent);
        //添加点击事件
        span.setSpan(new MyClickableSpan(R.color.red_ff, widget -> {
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
            } else {
                startActivity(new Intent(HouseInfoActivity.this, FeedbackActivity.class));
            }
        }), cautionContent.length() - 4, cautionContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFeedback.setText(span);
        // LinkMovementMethod is what lets the TextView pass taps on to the clickable span.
        tvFeedback.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        houseId = getIntent().getStringExtra("house_id");
        // An empty string is used when no token is stored.
        token = SpUtil.getString("token", "");
        noData = CommonUtil.getString(R.string.fine_no_data);

        mLicenseAdapter = new LicenseAdapter(licensesList);
        rvLicence.setAdapter(mLicenseAdapter);

        mPresenter.requestHousesInfo(houseId, token);
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.rlHousesRootView;
    }

    @Override
    protected void onMyReload(View view) {
        showLoading();
        mPresenter.requestHousesInfo(houseId, token);
    }

    @Override
    public void showInfo(HousesInfoBean bean) {
        // Licences are appended to the adapter's list, and the list is made visible only when
        // there is at least one.
        if (bean.getLicenses() != null && !bean.getLicenses().isEmpty()) {
            licensesList.addAll(bean.getLicenses());
            mLicenseAdapter.notifyDataSetChanged();
            rvLicence.setVisibility(View.VISIBLE);
        }

        //预约需要
        hasAppoint = bean.getHas_appoint();

        tvName.setText(correctionText(bean.getTitle()));
        tvOpening.setText(correctionText(bean.getOpening()));
        tvHandIn.setText(correctionText(bean.getHand_in()));
        tvAddress.setText(correctionText(bean.getAddress()));
        tvPropertyRight.setText(correctionText(bean.getProperty_rights()));

        // The minimum price is preferred and switches the label. Otherwise the average price is
        // shown under the default label. With neither, only the prefix is hidden and tvPrice is
        // left unset.
        if (!TextUtils.isEmpty(bean.getMin_price())) {
            tvPriceLabel.setText(R.string.house_min_price);
            tvPrice.setText(bean.getMin_price());
            tvPricePrefix.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.getAverage_price())) {
            tvPrice.setText(bean.getAverage_price());
            tvPricePrefix.setVisibility(View.VISIBLE);
        } else {
            tvPricePrefix.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getTotal_price())) {
            totalPrice.setText(bean.getTotal_price());
            tvTotalPricePrefix.setVisibility(View.VISIBLE);
        } else {
            tvTotalPricePrefix.setVisibility(View.GONE);
        }

        // One builder is reused for the four joined fields below, so each block empties it before
        // the next block starts.
        StringBuilder sb = new StringBuilder();
        if (!bean.getFeature().isEmpty()) {
            for (String feature : bean.getFeature()) {
                sb.append(feature).append(",");
            }
            // The last character is the trailing comma: features A and B build "A,B,", which
            // becomes "A,B".
            tvFeature.setText(sb.substring(0, sb.length() - 1).trim());
            sb.delete(0, sb.length());
        } else {
            tvFeature.setText(R.string.fine_no_data);
        }

        if (!bean.getHouse_types().isEmpty()) {
            for (HouseTypeBean typesBean : bean.getHouse_types()) {
                // Each type becomes rooms + "室" + halls + "厅"; for example, s 3 and t 2 give
                // "3室2厅", and equal labels are added only once.
                sb.append(typesBean.getS())
                        .append("室")
                        .append(typesBean.getT())
                        .append("厅");
                if (!houseTypeList.contains(sb.toString())) {
                    houseTypeList.add(sb.toString());
                }
                sb.delete(0, sb.length());
            }
            // List.toString gives "[3室2厅, 2室1厅]", and dropping the first and last characters
            // leaves "3室2厅, 2室1厅".
            String houseType = houseTypeList.toString().substring(1, houseTypeList.toString().length() - 1);
            tvHouseType.setText(houseType);
        } else {
            tvHouseType.setText(R.string.fine_no_data);
        }

        if (bean.getDecorations() != null && !bean.getDecorations().isEmpty()) {
            for (HousesInfoBean.DecorationsBean decorationsBean : bean.getDecorations()) {
                // Decoration titles are joined with spaces, and trim removes the final space.
                sb.append(decorationsBean.getTitle()).append(" ");
            }
            tvFitment.setText(sb.toString().trim());
            sb.delete(0, sb.length());
        } else {
            tvFitment.setText(R.string.fine_no_data);
        }

        // Floor group titles are joined the same way as the decorations.
        if (!bean.getFloor_groups().isEmpty()) {
            for (HousesInfoBean.FloorGroupsBean floorGroupsBean : bean.getFloor_groups()) {
                sb.append(floorGroupsBean.getTitle()).append(" ");
            }
            tvArchitecture.setText(sb.toString().trim());
            sb.delete(0, sb.length());
        } else {
            tvArchitecture.setText(R.string.fine_no_data);
        }

        tvSchoolDistrict.setText(correctionText(bean.getSchool_district()));
        tvStall.setText(correctionText(bean.getParking()));
        tvGreeningRate.setText(correctionText(bean.getGreen_ratio()));
        tvPlotRate.setText(correctionText(bean.getPlot_ratio()));
        tvDevelopers.setText(correctionText(bean.getDeveloper_name()));
        tvCompany.setText(correctionText(bean.getProperty_company()));
        tvType.setText(correctionText(bean.getType()));
        tvPropertyFee.setText(correctionText(bean.getProperty_fee()));
        tvHeating.setText(correctionText(bean.getHeating()));
        tvWaterPower.setText(correctionText(bean.getWater_power()));

        // Ends the loading state once every field has been filled.
        hideLoading();
    }

    @Override
    public void appointResult() {
        // appointmentManager is created in onClick before any appointment request is sent, so this
        // callback depends on that order. A logged-in user gets the popup shown; otherwise the
        // popup is switched by changePopup.
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }
    }

    public String correctionText(String str) {
        // Null or empty values become the "no data" text.
        return TextUtils.isEmpty(str) ? noData : str;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_house_type_appointment) {
            // 预约看房
            appointmentManager = new AppointmentManager(this, binding.rlHousesRootView, 1);
            // A new popup attached to the root view is built on every tap. If showInfo reported an
            // existing booking, the popup is just shown and no request is sent.
            if ("1".equals(hasAppoint)) {
                //已预约过
                appointmentManager.show();
                return;
            }

            if (App.getInstance().getLoginFlag()) {
                // A logged-in user books with the stored token, and mobile, code and the last
                // argument are left empty.
                mPresenter.appointment(SpUtil.getString("token", ""), houseId, "", "", "");
            } else {
                // A logged-out user books from the popup: its confirm callback passes the typed
                // mobile and code with an empty token.
                appointmentManager.setOnConfirmClickListener((mobile, code) ->
                        mPresenter.appointment("", houseId, mobile, code, ""));
                appointmentManager.show();
            }
        } else if (view.getId() == R.id.tv_house_type_phone) {
            //拨打电话
            String officePhone = getIntent().getStringExtra("officePhone");
            // The number comes from the "officePhone" intent extra, not from the loaded house
            // data.
            MobileUtil.diallPhone(this, officePhone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only after a booking tap, hence the null check.
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
