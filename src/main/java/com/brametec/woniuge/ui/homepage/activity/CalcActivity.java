/*
 * Runs a mortgage calculator screen. The user picks a loan category, an input method, a term and a
 * rate multiplier from bottom pickers, and the screen computes both equal-installment and
 * equal-principal results and shows them in a bottom popup with a pie chart. Every picker shares
 * one selection listener, and the tag field records which control opened it so the listener knows
 * which state to update. Categories 0 and 1 run as a single loan through prepareToStart and the
 * three-argument startCalc, and category 2 combines a commercial and a provident-fund loan through
 * prepareToStart2 and the five-argument startCalc. Each run stores both methods' results in fields
 * so the popup's two tabs can switch without recomputing, and dismissing the popup clears them.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityCalcBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.openxu.cview.chart.bean.ChartLable;
import com.openxu.cview.chart.bean.PieChartBean;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.openxu.utils.DensityUtil;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 贷款计算器
 */
public class CalcActivity extends BaseActivity {

    /**
     * Created in provideViewBinding. initView reads every control from it and showPopup anchors
     * the popup to its root view, so it must be set before either of them runs.
     */
    private ActivityCalcBinding binding;

    ConstraintLayout clType, clMethod, clMethod1, clMethod2, clYear, clRate;
    TextView tvType, tvMethod, tvYear, tvRate;
    EditText etTotal, etPrice, etArea;
    Button btnStart;
    TextView tvPercent;

    /**
     * Values map to the controls: 1 category, 2 method, 3 term, 4 rate, 5 commercial rate, 6
     * provident-fund rate, 7 mortgage ratio. onClick sets it just before showing a picker, and the
     * shared listener switches on it when the user confirms.
     */
    private int tag = 0; //为方便点击多个地方显示同一布局，标记点是哪一个view
    private List<String> typeList;
    private List<String> priceList;
    private List<String> methodList;
    private List<String> yearList;
    private List<String> rateList;
    private List<String> rateMultiplierList;
    private List<String> percentTextList;
    private List<String> percentList;

    /**
     * Picker indices of the current choices. Each is passed back to setSelectOptions so a picker
     * reopens on the previous selection.
     */
    private int typeOption, methodOption, yearOption, rateOption, percentOption;
    /**
     * Kept equal to the year picker index plus one. It selects the rate tier in configRate and
     * gives the month count as year * 12.
     */
    private int year; //年限
    private String selectType, selectMethod, selectYear, selectRate, selectRateSd, selectRateGjj;
    /**
     * In the price-and-area method this is truncated to whole 万 by integer division. The pie chart
     * and popup amounts use it as it stands.
     */
    private int money; //贷款总金额（单位：万）
    private double moneyD; //贷款总金额（单位：元）
    /**
     * Parsed from rateMultiplierList at the same index as the rate picker option. The annual rate
     * is this value times a base rate.
     */
    private double rateM; //利率乘数
    private float percent; //按揭成数

    /**
     * Annual rate in percent for categories 0 and 1, so 4.9 means 4.9% a year. prepareToStart
     * rounds it to four decimals before use.
     */
    private double rateEnd; //最终利率
    private double sdRate; //商贷利率
    private double gjjRate; //公积金利率


    ConstraintLayout clRateSd, clRateGjj;
    ConstraintLayout clType3;
    TextView tvRateSdShow, tvRateGjjShow;
    EditText etPrice01, etPrice02;


    /**
     * Filled from the two combination inputs in prepareToStart2. Their sum becomes money.
     */
    private int sdMoney; //商贷总金额（单位：万）
    private int gjjMoney; //公积金贷款总金额（单位：万）
    /**
     * Set only by configRate case 2, so the combination calculation relies on configType having
     * run for category 2 first.
     */
    private double sdRateEnd; //商贷最终利率
    private double gjjRateEnd; //公积金最终利率
    private int sdRateOption, gjjRateOption; //商贷利率选择、公积金利率选择


    /**
     * Default picker index used for the rate multiplier, the mortgage ratio and both combination
     * rates. Each of those lists therefore needs at least five entries.
     */
    private final int index = 4; //默认选项下标
    /**
     * configRate treats 0 as a single loan at commercial base rates, 1 as a single loan at
     * provident-fund base rates and 2 as the combined loan. It is set from the category picker
     * index, so its meaning follows the order of entries in R.array.ways.
     */
    private int way = 0; //贷款类别

    //基准年利率（%）
    private final double sdRate_1 = 4.35;
    /**
     * Commercial tiers are 1 year, 2 to 5 years, and 6 years or more. Provident-fund tiers are up
     * to 5 years and above 5. configRate multiplies the tier value by the chosen multiplier.
     */
    private final double sdRate_2_5 = 4.75;
    private final double sdRate_6_30 = 4.9;
    private final double gjjRate_1_5 = 2.75;
    private final double gjjRate_6_30 = 3.25;

    /**
     * Also picks which stored results the tabs show: 1 reads the *01 or *11 fields and 2 reads the
     * *02 or *12 fields. resetPopData returns it to 1.
     */
    private int repaymentOptions = 1; //月供方式：1月供 2首月月供
    private TextView way1, way2; // 月供方式
    private TextView money1, money2, money3, money4Label, money4, money5;//等额本息等
    private ConstraintLayout money5Layout; //等额本金月递减额
    /**
     * Configured once in initPopupWindow and refilled on every showPopup.
     */
    private PieChartLayout pieChart;


    //等额本息计算结果：利息总额(万元)、每月还款金额(元)、月递减额(元)
    private int grossInterest01;
    /**
     * The *01 and *02 fields are filled by the three-argument startCalc for categories 0 and 1,
     * and the *11 and *12 fields by the five-argument startCalc for category 2. Interest is kept
     * in whole 万, while payment strings keep two decimals.
     */
    private String repayment01, degression01;
    //等额本息计算结果（组合贷款）：利息总额(万元)、每月还款金额(元)、月递减额(元)
    private int grossInterest11;
    private String repayment11, degression11;
    //等额本金计算结果：首月还款金额（元）、利息总额（万元）、月递减额(元)
    private int grossInterest02;
    private String repayment02, degression02;
    //等额本金计算结果（组合贷款）：首月还款金额（元）、利息总额（万元）、月递减额(元)
    private int grossInterest12;
    private String repayment12, degression12;

    //弹窗
    private PopupWindow mPopupWindow;


    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityCalcBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Caches the controls and sends every tappable row and the start button to onClick. The screen
     * starts in the total-price method with the combination section hidden, and the result popup
     * is built once here so later calculations only refill it.
     */
    @Override
    protected void initView() {

        binding.includeToolbar.tvToolbarTitle.setText(R.string.title_calc);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        clType = binding.clCalcType;
        tvType = binding.tvCalcType;

        clMethod = binding.clCalcMethod;
        tvMethod = binding.tvCalcMethod;

        clMethod1 = binding.clCalcMethod1;
        etTotal = binding.etCalcTotal;

        clMethod2 = binding.clCalcMethod2;
        etPrice = binding.etCalcMethod2Price;
        etArea = binding.etCalcMethod2Area;
        tvPercent = binding.tvCalcMethod2Percent;

        clType3 = binding.clCalcType3;

        etPrice01 = binding.etCalcType3Price;
        clRateSd = binding.clCalcRateSd;
        tvRateSdShow = binding.tvCalcRateSd;

        etPrice02 = binding.etCalcType3Price2;
        clRateGjj = binding.clCalcRateGjj;
        tvRateGjjShow = binding.tvCalcRateGjj;

        clYear = binding.clCalcYear;
        tvYear = binding.tvCalcYear;

        clRate = binding.clCalcRate;
        tvRate = binding.tvCalcRate;

        btnStart = binding.btnCalcStart;

        // All eight clickable views share onClick, which branches on the view id.
        clType.setOnClickListener(this::onClick);
        clMethod.setOnClickListener(this::onClick);
        binding.clCalcMethod2Percent.setOnClickListener(this::onClick);
        clYear.setOnClickListener(this::onClick);
        clRate.setOnClickListener(this::onClick);
        btnStart.setOnClickListener(this::onClick);
        clRateSd.setOnClickListener(this::onClick);
        clRateGjj.setOnClickListener(this::onClick);

        clMethod1.setVisibility(View.VISIBLE); //计算方法，默认显示计算方法1
        clMethod2.setVisibility(View.GONE);

        // The combination inputs stay hidden until category 2 is chosen; configType toggles them.
        clType3.setVisibility(View.GONE);


        // 初始化PopupWindow
        initPopupWindow();
    }

    /**
     * Loads the option lists from string arrays and sets the defaults: the first category and
     * method, the last term entry, and the multiplier at index.
     */
    @Override
    protected void initData() {

        typeList = Arrays.asList(CommonUtil.getStringArray(R.array.ways));
        methodList = Arrays.asList(CommonUtil.getStringArray(R.array.methods));
        yearList = Arrays.asList(CommonUtil.getStringArray(R.array.years));
        rateList = Arrays.asList(CommonUtil.getStringArray(R.array.rates));
        rateMultiplierList = Arrays.asList(CommonUtil.getStringArray(R.array.rate_multiplier));
        percentTextList = Arrays.asList(CommonUtil.getStringArray(R.array.percent_text));
        percentList = Arrays.asList(CommonUtil.getStringArray(R.array.percent));

        typeOption = 0;
        methodOption = 0;
        // Defaults to the last term entry. year is set to the list size, which matches the
        // index-plus-one rule used when the term picker changes.
        yearOption = yearList.size() - 1;
        rateOption = index;

        selectType = typeList.get(typeOption);
        selectMethod = methodList.get(methodOption);
        selectYear = yearList.get(yearOption);
        selectRate = rateList.get(rateOption);

        tvType.setText(selectType);
        tvMethod.setText(selectMethod);
        tvYear.setText(selectYear);
        year = yearList.size();

        // Computes the starting rate from the 6-and-up commercial tier directly instead of calling
        // configRate. For the default category 0 this equals what configRate gives whenever the
        // term list has more than five entries.
        rateM = Double.parseDouble(rateMultiplierList.get(rateOption));
        rateEnd = rateM * sdRate_6_30;
        // Shows the option text followed by the rate to four decimals in parentheses.
        tvRate.setText(selectRate + "(" + StringUtil.doubleToString4(rateEnd) + "%)");

        hideLoading();
    }


    //-----------------------------------PopupWindow 相关方法------------------------------------------------------------

    /**
     * 初始化PopupWindow
     */
    public void initPopupWindow() {
        View contentView = View.inflate(App.getContext(), R.layout.pop_calc_result, null);
        // 初始化PopupWindow控件
        initPopView(contentView);
        // The recount button only dismisses the popup. The dismiss listener below then does the
        // cleanup.
        TextView recount = contentView.findViewById(R.id.tv_calc_pop_recount);

        // pieChart is assigned in initPopView, so these calls depend on it having run just above.
        pieChart.setRingWidth(DensityUtil.dip2px(CalcActivity.this, 30f));//饼状图圆环宽度
        pieChart.setLineLenth(DensityUtil.dip2px(CalcActivity.this, 15f));//Tag 线的长度
        pieChart.setTagModul(PieChartLayout.TAG_MODUL.MODEUL_NULL);//设置tag标签显示模式
        pieChart.setTagType(PieChartLayout.TAG_TYPE.TYPE_PERCENT);//设置tag标签数据类型
        // arrColorRgb is a field initializer, so it already holds its three RGB triples when
        // initView reaches this call, one for each of the three entries showPopup adds.
        pieChart.setArrColorRgb(arrColorRgb);
        pieChart.setDebug(false);//设置调试模式

        // Full width, height of its content, and focusable, so the popup takes input while it is
        // shown.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // An empty ColorDrawable background together with outside-touchable lets a tap outside the
        // popup dismiss it, which fires the dismiss listener below.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);

        // 等额本息
        way1.setOnClickListener(v -> {
            // Restyles only when switching from the other tab, then redisplays results already
            // stored by the last startCalc. Nothing is recomputed here.
            if (repaymentOptions == 2) {
                way1.setTextColor(Color.WHITE);
                way1.setBackgroundResource(R.drawable.calc_way1_select_bg);
                way2.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                way2.setBackgroundResource(R.drawable.calc_way2_normal_bg);
            }
            repaymentOptions = 1;
            // Single-loan categories read the *01 fields and the combination category reads the
            // *11 fields.
            if (way == 0 || way == 1) {
                showPopup(grossInterest01, repayment01, degression01);
            } else {
                showPopup(grossInterest11, repayment11, degression11);
            }
        });

        // 等额本金
        way2.setOnClickListener(v -> {

            // Mirror of the first tab: swaps the styles only on an actual switch, then shows the
            // stored equal-principal results.
            if (repaymentOptions == 1) {
                way1.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                way1.setBackgroundResource(R.drawable.calc_way1_normal_bg);
                way2.setTextColor(Color.WHITE);
                way2.setBackgroundResource(R.drawable.calc_way2_select_bg);
            }
            repaymentOptions = 2;
            // Equal-principal results come from the *02 fields for single loans and the *12 fields
            // for the combination.
            if (way == 0 || way == 1) {
                showPopup(grossInterest02, repayment02, degression02);
            } else {
                showPopup(grossInterest12, repayment12, degression12);
            }
        });
        // 重算按钮
        recount.setOnClickListener(v -> {
            // 关闭 PopupWindow
            mPopupWindow.dismiss();
        });

        // 弹窗关闭时恢复背景并重置数据
        mPopupWindow.setOnDismissListener(() -> {
            // 取消遮罩
            changeActivityBg(1.0f);
            // Runs after changeActivityBg(1.0f) has undone the 0.6 dimming that showPopup applied.
            // Clearing every stored result means the tabs only ever show data from the calculation
            // that opened the popup, and the next start recomputes everything.
            resetPopData();
        });
    }

    /*初始化PopupWindow控件*/
    public void initPopView(View contentView) {
        // Must run before any other popup setup, because it assigns the views that
        // initPopupWindow, showPopup and resetPopData use.
        way1 = contentView.findViewById(R.id.tv_calc_pop_way1);
        way2 = contentView.findViewById(R.id.tv_calc_pop_way2);
        money1 = contentView.findViewById(R.id.tv_calc_pop_money1);
        money2 = contentView.findViewById(R.id.tv_calc_pop_money2);
        money3 = contentView.findViewById(R.id.tv_calc_pop_money3);
        money4Label = contentView.findViewById(R.id.tv_Calc_pop_money4_label);
        money4 = contentView.findViewById(R.id.tv_calc_pop_money4);
        money5Layout = contentView.findViewById(R.id.cl_calc_pop_money5);
        money5 = contentView.findViewById(R.id.tv_calc_pop_money5);
        pieChart = contentView.findViewById(R.id.pieChart);
    }

    /**
     * 重置Pop数据
     */
    public void resetPopData() {
        // Puts the state back to the equal-installment tab, matching how both startCalc overloads
        // open the popup with the *01 or *11 results.
        repaymentOptions = 1;
        grossInterest01 = 0;
        grossInterest02 = 0;
        grossInterest11 = 0;
        grossInterest12 = 0;
        repayment01 = "";
        repayment02 = "";
        repayment11 = "";
        repayment12 = "";
        degression01 = "";
        degression02 = "";
        degression11 = "";
        degression12 = "";

        // Restores the tab colours, since the equal-principal tab may have been selected before
        // the popup closed.
        way1.setTextColor(Color.WHITE);
        way1.setBackgroundResource(R.drawable.calc_way1_select_bg);
        way2.setTextColor(CommonUtil.getColor(R.color.textColor_99));
        way2.setBackgroundResource(R.drawable.calc_way2_normal_bg);
    }


    /**
     * Field initializers run at construction, before initView, so initPopupWindow can read this
     * array even though it is declared further down.
     */
    private int[][] arrColorRgb = {
            {255, 104, 0},
            {89, 186, 32},
            {60, 185, 239},
    };

    /**
     * 弹窗展示计算结果
     */
    public void showPopup(int grossInterest, String repayment, String degression) {

        /**饼状图，首次进入页面、数据更新后调用setLoading，传入true进入loading状态*/
        pieChart.setLoading(true);
        /**饼状图数据和设置，详情查看实体类*/
        List<PieChartBean> dataList = new ArrayList<>();
        // Amounts are whole 万, and the third entry is the sum of the first two: money 100 with
        // interest 91 gives entries 100, 91 and 191.
        dataList.add(new PieChartBean(money, "贷款金额"));
        dataList.add(new PieChartBean(grossInterest, "利息总计"));
        dataList.add(new PieChartBean(money + grossInterest, "还款总额"));

        /**设置饼状图中间展示默认文字，可自定义内容组合样式*/
        List<ChartLable> tableList = new ArrayList<>();
        String label;
        // The centre label follows the active tab. The equal-principal tab shows the first month's
        // payment because its payments fall each month.
        if (repaymentOptions == 1) {
            label = "月供";
        } else {
            label = "首月月供";
        }
        tableList.add(new ChartLable(label, DensityUtil.sp2px(CalcActivity.this, 14f), CommonUtil.getColor(R.color.textColor_66)));
        // The repayment string is placed in the centre as it stands; the popup row below adds the
        // 元 unit.
        tableList.add(new ChartLable(repayment, DensityUtil.sp2px(CalcActivity.this, 14f), CommonUtil.getColor(R.color.primaryColor)));

        pieChart.setLoading(false);
        // The "num" and "name" strings are passed as the PieChartBean field names for value and
        // label.
        pieChart.setChartData(PieChartBean.class, "num", "name", dataList, tableList);


        /*填入数据*/
        money1.setText(money + "万元");//贷款金额
        // Interest and total come from the same whole-万 values as the chart, so the rows and the
        // slices always agree.
        money2.setText(grossInterest + "万元");//利息总计
        money3.setText((money + grossInterest) + "万元");//还款总额
        money4Label.setText(label);//月供
        money4.setText(repayment + "元");


        /*等额本金月递减额单独处理*/
        if (!TextUtils.isEmpty(degression)) {
            // Only the equal-principal results carry a decrement. degression01 and degression11
            // are never set to a non-empty value, so the row is hidden on the equal-installment
            // tab.
            money5Layout.setVisibility(View.VISIBLE);
            money5.setText(degression + "元");
        } else {
            // INVISIBLE keeps the row's space rather than removing it, unlike GONE.
            money5Layout.setVisibility(View.INVISIBLE);
        }

        // 在页面底部显示弹窗
        mPopupWindow.showAtLocation(binding.clCalcRootView, Gravity.BOTTOM, 0, 0);
        //设置Activity变暗
        changeActivityBg(0.6f);
    }



    /* 控件的点击事件 */
    private void onClick(View view) {

        // Hides any open keyboard before a picker or the popup appears.
        SoftKeyboardUtil.hideSoftKeyboard(this);

        if (view.getId() == R.id.cl_calc_type) {

            // Each branch sets tag before showing a newly built picker, because the shared
            // listener reads tag only when the user confirms.
            tag = 1;
            OptionsPickerView typePicker = createBasePicker("贷款类别", onOptionsSelectListener);
            typePicker.setPicker(typeList);
            typePicker.setSelectOptions(typeOption);
            typePicker.show();

        } else if (view.getId() == R.id.cl_calc_method) {

            tag = 2;
            OptionsPickerView methodPicker = createBasePicker("计算方法", onOptionsSelectListener);
            methodPicker.setPicker(methodList);
            methodPicker.setSelectOptions(methodOption);
            methodPicker.show();

        } else if (view.getId() == R.id.cl_calc_year) {

            tag = 3;
            OptionsPickerView yearPicker = createBasePicker("贷款年限", onOptionsSelectListener);
            yearPicker.setPicker(yearList);
            yearPicker.setSelectOptions(yearOption);
            yearPicker.show();

        } else if (view.getId() == R.id.cl_calc_rate) {

            tag = 4;
            OptionsPickerView ratePicker = createBasePicker("银行利率", onOptionsSelectListener);
            ratePicker.setPicker(rateList);
            ratePicker.setSelectOptions(rateOption);
            ratePicker.show();

        } else if (view.getId() == R.id.cl_calc_rate_sd) {

            // The commercial and provident-fund pickers both use rateList but keep separate
            // selected indices.
            tag = 5;
            OptionsPickerView sdRatePicker = createBasePicker("商贷年利率", onOptionsSelectListener);
            sdRatePicker.setPicker(rateList);
            sdRatePicker.setSelectOptions(sdRateOption);
            sdRatePicker.show();

        } else if (view.getId() == R.id.cl_calc_rate_gjj) {

            tag = 6;
            OptionsPickerView gjjRatePicker = createBasePicker("公积金年利率", onOptionsSelectListener);
            gjjRatePicker.setPicker(rateList);
            gjjRatePicker.setSelectOptions(gjjRateOption);
            gjjRatePicker.show();

        } else if (view.getId() == R.id.cl_calc_method2_percent) {

            tag = 7;
            OptionsPickerView percentRatePicker = createBasePicker("按揭成数", onOptionsSelectListener);
            percentRatePicker.setPicker(percentTextList);
            percentRatePicker.setSelectOptions(percentOption);
            percentRatePicker.show();

        } else if (view.getId() == R.id.btn_calc_start) {
            // Categories 0 and 1 take the single-loan path and 2 the combined path. Any other
            // value does nothing.
            if (way == 0 || way == 1) {
                prepareToStart();
            } else if (way == 2) {
                prepareToStart2();
            }
        }
    }

    /**
     * Only options1 is read, since every picker here gets a single list.
     */
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {

            switch (tag) {
                case 1:
                    // The category index doubles as way, which configType and the start button
                    // branch on.
                    typeOption = options1;
                    way = options1;
                    selectType = typeList.get(options1);
                    tvType.setText(selectType);

                    //配置交互
                    configType();
                    break;
                case 2:
                    methodOption = options1;
                    selectMethod = methodList.get(options1);
                    tvMethod.setText(selectMethod);

                    // Choosing the price-and-area method resets the mortgage ratio to the default
                    // index every time, replacing any earlier ratio choice.
                    if (options1 == 0) {
                        clMethod1.setVisibility(View.VISIBLE);
                        clMethod2.setVisibility(View.GONE);
                    } else {
                        clMethod1.setVisibility(View.GONE);
                        clMethod2.setVisibility(View.VISIBLE);
                        percentOption = index;
                        tvPercent.setText(percentTextList.get(percentOption));
                        percent = Float.parseFloat(percentList.get(percentOption));
                    }
                    break;
                case 3:
                    yearOption = options1;
                    // Entry i of the year list is taken to mean i + 1 years.
                    year = options1 + 1;
                    selectYear = yearList.get(options1);
                    tvYear.setText(selectYear);

                    // A term change can cross a tier boundary, so the rate is recomputed.
                    configRate();
                    break;
                case 4:
                    rateOption = options1;
                    selectRate = rateList.get(options1);
                    // rateMultiplierList is indexed in step with rateList, so both lists must be
                    // the same length.
                    rateM = Double.parseDouble(rateMultiplierList.get(options1));

                    configRate();
                    break;
                case 5:
                    // Only the index and label are stored. configRate case 2 looks up this
                    // option's multiplier itself.
                    sdRateOption = options1;
                    selectRateSd = rateList.get(options1);

                    configRate();
                    break;
                case 6:
                    gjjRateOption = options1;
                    selectRateGjj = rateList.get(options1);

                    configRate();
                    break;
                case 7:
                    percentOption = options1;
                    // percentList holds the numeric ratio and percentTextList holds its label at
                    // the same index.
                    percent = Float.parseFloat(percentList.get(percentOption));
                    tvPercent.setText(percentTextList.get(options1));
                    break;
            }
        }
    };

    /**
     * 准备开始计算（方法1）
     */
    public void prepareToStart() {
        // 利率保留4位小数
        BigDecimal decimal = new BigDecimal(rateEnd);
        // Rounding mode 4 is ROUND_HALF_UP. new BigDecimal(double) keeps the binary error, so a
        // product that prints as 5.390000000000001 becomes 5.39. The rounded value is written back
        // to rateEnd.
        BigDecimal bigDecimal = decimal.setScale(4, 4);
        rateEnd = bigDecimal.doubleValue();
        Logger.i("rateEnd:" + rateEnd);


        if (methodOption == 0) {

            // Method 0 takes the total loan amount directly. The empty check stops the run with a
            // toast before any parsing.
            String total = etTotal.getText().toString();
            if (TextUtils.isEmpty(total)) {
                ToastUtil.showToast("总价不能为空");
                return;
            }

            // The total is taken as a whole number of 万; Integer.parseInt throws
            // NumberFormatException on decimals or other text.
            money = Integer.parseInt(total); //单位：万
            moneyD = money * 10000.0; //单位：元

        } else {

            String price = etPrice.getText().toString();
            String area = etArea.getText().toString();
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(area)) {
                ToastUtil.showToast("单价或面积不能为空");
                return;
            }
            double priceD = Double.parseDouble(price);
            double areaD = Double.parseDouble(area);

            //总价 = 单价 * 面积 * 按揭成数
            money = Integer.parseInt(StringUtil.doubleToString0(priceD * areaD * percent)) / 10000;
            // The line above multiplies price, area and ratio to get yuan, formats it with no
            // decimals, then integer-divides by 10000 to get whole 万. For example, price 20000,
            // area 100 and ratio 0.7 give 1400000, so money is 140, and anything under 10000 yuan
            // becomes 0. moneyD is rebuilt from that truncated value.
            moneyD = money * 10000.0; //单位：元
        }

        // Converts the annual percentage to a monthly fraction: 4.9 becomes 4.9 / 100 / 12 ≈
        // 0.0040833, applied over year * 12 months.
        startCalc(moneyD, year * 12, rateEnd / 100.0 / 12.0);
    }


    /**
     * 准备开始计算（方法2）
     */
    public void prepareToStart2() {
        // Both amounts are whole 万 and required. The first empty field shows its toast and stops
        // the run.
        if (!TextUtils.isEmpty(etPrice01.getText().toString())) {
            sdMoney = Integer.parseInt(etPrice01.getText().toString());
        } else {
            ToastUtil.showToast("商贷金额不能为空");
            return;
        }
        if (!TextUtils.isEmpty(etPrice02.getText().toString())) {
            gjjMoney = Integer.parseInt(etPrice02.getText().toString());
        } else {
            ToastUtil.showToast("公积金贷款金额不能为空");
            return;
        }
        // money holds the combined total in 万 for the pie chart and popup.
        money = sdMoney + gjjMoney;

        // Same half-up rounding to four decimals as prepareToStart, applied to the two rates that
        // configRate set for category 2.
        BigDecimal decimal = new BigDecimal(sdRateEnd);
        BigDecimal bigDecimal = decimal.setScale(4, 4);
        sdRateEnd = bigDecimal.doubleValue();
        Logger.i("sdRateEnd:" + sdRateEnd);

        BigDecimal decimal2 = new BigDecimal(gjjRateEnd);
        BigDecimal bigDecimal2 = decimal2.setScale(4, 4);
        gjjRateEnd = bigDecimal2.doubleValue();
        Logger.i("gjjRateEnd:" + gjjRateEnd);


        // The argument order differs from the single-loan overload: months comes first, then each
        // amount in yuan followed by its monthly rate.
        startCalc(year * 12, sdMoney * 10000.0, sdRateEnd / 100.0 / 12.0, gjjMoney * 10000.0,
                gjjRateEnd / 100.0 / 12.0);
    }


    /**
     * 等额本息、等额本金贷款计算
     *
     * @param money  贷款总额
     * @param months 贷款月数
     * @param rate   贷款月利率
     */
    public void startCalc(Double money, int months, Double rate) {

        SoftKeyboardUtil.hideSoftKeyboard(this);

        // 等额本息
        double repaymentD = money * rate * Math.pow(1 + rate, months) / (Math.pow(1 + rate, months) - 1);
        // The payment above is the annuity formula P·r·(1+r)^n/((1+r)^n−1). For 1,000,000 yuan at
        // 0.049/12 over 360 months it is about 5307.27, and interest is 360 payments minus the
        // principal, about 910,600 yuan.
        double interestD = months * repaymentD - money;

        Logger.i("[等额本息]每月还款金额：" + StringUtil.doubleToString2(repaymentD) + "\n利息总额：" + interestD);

        // Interest is stored in whole 万, about 91 in the example, while the monthly payment keeps
        // two decimals as a string.
        grossInterest01 = Integer.parseInt(StringUtil.doubleToString0(interestD / 10000.0)); //将单位转换为万元
        repayment01 = StringUtil.doubleToString2(repaymentD);

        StringBuilder result = new StringBuilder();
        result.append("贷款类别：" + selectType + "\n");
        result.append("贷款年限：" + selectYear + "\n");
        result.append("计算方法：" + selectMethod + "\n");
        result.append("贷款总额：" + money / 10000.0 + "万元\n");
        result.append("银行利率：" + selectRate + "\t" + rateEnd + "%\n");
        result.append("月还款额：" + StringUtil.doubleToString2(repaymentD) + "元\n");
        result.append("利息总额：" + StringUtil.doubleToString2(interestD) + "元");

        // 等额本金
        double repaymentD2 = money / months + (money - 0) * rate; //每月还款金额
        // The first-month payment on the line above is the principal share P/n plus a full month's
        // interest P·r. Total interest averages the first payment with the last one, P/n·(1+r),
        // and multiplies by n, which equals P·r·(n+1)/2. In the example the first month is about
        // 6861.11 and interest is about 737,042.
        double grossInterestD = (money / months + money * rate + money / months * (1 + rate)) / 2 * months - money; //利息总额
        // The remaining principal drops by P/n each month, so the payment falls by P/n·r, about
        // 11.34 yuan in the example.
        double degressionD = money / months * rate; //月递减额

        Logger.i("[等额本金]第1月还款金额：" + StringUtil.doubleToString2(repaymentD2) + "每月月供递减额：" + degressionD);
        // Interest in whole 万, about 74 in the example.
        grossInterest02 = Integer.parseInt(StringUtil.doubleToString0(grossInterestD / 10000.0));
        repayment02 = StringUtil.doubleToString2(repaymentD2);
        degression02 = StringUtil.doubleToString2(degressionD);

        result.append("\n\n");
        result.append("贷款类别：" + selectType + "\n");
        result.append("贷款年限：" + selectYear + "\n");
        result.append("计算方法：" + selectMethod + "\n");
        result.append("单价：" + etPrice.getText().toString() + "元/㎡\n");
        result.append("面积：" + etArea.getText().toString() + "㎡\n");
        result.append("贷款总额：" + money / 10000.0 + "万元\n");
        result.append("银行利率：" + selectRate + "\t" + rateEnd + "%\n");
        result.append("月还款额：" + StringUtil.doubleToString2(repaymentD2) + "元\n");
        result.append("利息总额：" + StringUtil.doubleToString2(grossInterestD) + "元\n");
        result.append("每月月供递减额：" + StringUtil.doubleToString2(degressionD) + "元");


        // 显示弹窗
        showPopup(grossInterest01, repayment01, degression01);
    }

    /**
     * 商贷公积金计算
     *
     * @param months        贷款月数
     * @param sdMoney       商业贷款金额
     * @param sdHossRate    商业贷款月利率
     * @param gjjMoney      公积金贷款金额
     * @param gjjHossRate   公积金贷款月利率
     */
    public void startCalc(int months, Double sdMoney, Double sdHossRate, Double gjjMoney, Double gjjHossRate) {

        SoftKeyboardUtil.hideSoftKeyboard(this);

        Logger.i(months + "\n" + sdMoney + "\n" + sdHossRate + "\n" + gjjMoney + "\n" + gjjHossRate);

        // 等额本息
        double repayment01 = sdMoney * sdHossRate * Math.pow(1 + sdHossRate, months) / (Math.pow(1 + sdHossRate, months) - 1);
        // These locals shadow the single-loan fields of the same names, so the single-loan results
        // are left untouched. Each part is amortised separately at its own rate over the same
        // number of months.
        double grossInterest01 = months * repayment01 - sdMoney;

        double repayment02 = gjjMoney * gjjHossRate * Math.pow(1 + gjjHossRate, months) / (Math.pow(1 + gjjHossRate, months) - 1);
        double grossInterest02 = months * repayment02 - gjjMoney;

        // Monthly payments can be added directly because both loans run the same months. Interest
        // is summed in yuan before converting to whole 万, so only one rounding happens.
        String repayment = StringUtil.doubleToString2(repayment01 + repayment02);
        String grossInterest = StringUtil.doubleToString0((grossInterest01 + grossInterest02) / 10000.0);
        grossInterest11 = Integer.parseInt(grossInterest);
        repayment11 = repayment;

        StringBuilder result = new StringBuilder();
        result.append("贷款类别：" + selectType + "\n");
        result.append("贷款年限：" + selectYear + "\n");
        result.append("商贷金额：" + sdMoney / 10000.0 + "万元\n");
        result.append("商贷利率：" + sdHossRate * 12 * 100 + "%\n");
        result.append("公积金贷金额：" + gjjMoney / 10000.0 + "万元\n");
        result.append("公积金贷利率：" + gjjHossRate * 12 * 100 + "%\n");
        result.append("\n等额本息：\n");
        result.append("月还款额：" + repayment + "元\n");
        result.append("利息总额：" + grossInterest + "元");


        // 等额本金
        double repayment003 = sdMoney / months + (sdMoney - 0) * sdHossRate; //每月还款金额
        // Uses the same first-payment, average-based interest and decrement formulas as the
        // single-loan overload, once per loan.
        double repayment004 = (sdMoney / months + sdMoney * sdHossRate + sdMoney / months * (1 + sdHossRate)) / 2 * months - sdMoney; //利息总额
        double repayment005 = sdMoney / months * sdHossRate; //月递减额

        double repayment006 = gjjMoney / months + (gjjMoney - 0) * gjjHossRate; //每月还款金额
        double repayment007 = (gjjMoney / months + gjjMoney * gjjHossRate + gjjMoney / months * (1 + gjjHossRate)) / 2 * months - gjjMoney; //利息总额
        double repayment008 = gjjMoney / months * gjjHossRate; //月递减额

        // Per-loan first payments, interests and decrements are summed. The decrements add because
        // each loan's payment falls by its own P/n·r every month.
        String repayment0 = StringUtil.doubleToString2(repayment003 + repayment006);//首月还款额
        String repayment1 = StringUtil.doubleToString0((repayment004 + repayment007) / 10000.0);//利息总额
        String repayment2 = StringUtil.doubleToString2(repayment005 + repayment008);//每月递减金额

        // Stored for the equal-principal tab of the combination category.
        grossInterest12 = Integer.parseInt(repayment1);
        repayment12 = repayment0;
        degression12 = repayment2;

        result.append("\n\n");
        result.append("贷款类别：" + selectType + "\n");
        result.append("贷款年限：" + selectYear + "\n");
        result.append("商贷金额：" + sdMoney / 10000.0 + "万元\n");
        result.append("商贷利率：" + sdHossRate * 12 * 100 + "%\n");
        result.append("公积金贷金额：" + gjjMoney / 10000.0 + "万元\n");
        result.append("公积金贷利率：" + gjjHossRate * 12 * 100 + "%\n");
        result.append("\n等额本金：\n");
        result.append("首月还款额：" + repayment0 + "元\n");
        result.append("利息总额：" + repayment1 + "元\n");
        result.append("每月递减金额：" + repayment2 + "元");


        // 显示弹窗
        showPopup(grossInterest11, repayment11, degression11);
    }


    /**
     * Builds a new picker on each call with the given title and the shared listener. Callers set
     * the list and the selected index before showing it.
     */
    private OptionsPickerView createBasePicker(String title, OnOptionsSelectListener onOptionsSelectListener) {
        return new OptionsPickerBuilder(CalcActivity.this, onOptionsSelectListener)
                .setTitleText(title)
                .setTitleSize(18)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSubmitColor(CommonUtil.getColor(R.color.primaryColor))
                .setCancelColor(Color.GRAY)
                .isRestoreItem(false)
                .build();
    }


    //根据选择的贷款类型，更新页面交互
    public void configType() {
        // Single-loan categories restore the method section the user last chose and recompute
        // rateEnd. The combination category hides that section, shows the two amount rows and
        // resets both combination rates to the default index before computing them.
        if (way == 0 || way == 1) {
            clMethod.setVisibility(View.VISIBLE);
            clMethod1.setVisibility(methodOption == 0 ? View.VISIBLE : View.GONE);
            clMethod2.setVisibility(methodOption == 0 ? View.GONE : View.VISIBLE);

            clType3.setVisibility(View.GONE);

            clRate.setVisibility(View.VISIBLE);
            configRate();
        } else if (way == 2) {
            clMethod.setVisibility(View.GONE);
            clMethod1.setVisibility(View.GONE);
            clMethod2.setVisibility(View.GONE);

            clType3.setVisibility(View.VISIBLE);

            clRate.setVisibility(View.GONE);

            // Resetting here means each switch into category 2 replaces earlier combination rate
            // choices, and it gives configRate case 2 valid indices to read.
            sdRateOption = index;
            gjjRateOption = index;
            selectRateSd = rateList.get(index);
            selectRateGjj = rateList.get(gjjRateOption);
            configRate();
        }
    }

    //根据贷款类别、年限和利率乘数计算年利率并显示
    public void configRate() {
        // By term, category 0 uses 4.35 for one year, 4.75 up to five years and 4.9 beyond, and
        // category 1 uses 2.75 up to five years and 3.25 beyond. For example, multiplier 1.1 with
        // 10 years in category 0 gives about 5.39.
        switch (way) {
            case 0:
                if (year == 1) {
                    sdRate = rateM * sdRate_1;
                } else if (year <= 5) {
                    sdRate = rateM * sdRate_2_5;
                } else {
                    sdRate = rateM * sdRate_6_30;
                }
                // prepareToStart reads rateEnd, so it must be refreshed on every category, term or
                // multiplier change, and each of those paths calls this method.
                rateEnd = sdRate;
                tvRate.setText(selectRate + "(" + StringUtil.doubleToString4(rateEnd) + "%)");
                break;
            case 1:
                if (year <= 5) {
                    gjjRate = rateM * gjjRate_1_5;
                } else {
                    gjjRate = rateM * gjjRate_6_30;
                }
                rateEnd = gjjRate;
                tvRate.setText(selectRate + "(" + StringUtil.doubleToString4(rateEnd) + "%)");
                break;
            // The combination type recomputes each rate from the multiplier of its own picked
            // option, so the commercial and provident-fund rates are independent.
            case 2:
                double sdM = Double.parseDouble(rateMultiplierList.get(sdRateOption));
                double gjjM = Double.parseDouble(rateMultiplierList.get(gjjRateOption));
                // The term tiers match the single-loan cases; for two to five years the
                // provident-fund rate stays on its 1-to-5-year tier.
                if (year == 1) {
                    sdRateEnd = sdM * sdRate_1;
                    gjjRateEnd = gjjM * gjjRate_1_5;
                } else if (year > 1 && year <= 5) {
                    sdRateEnd = sdM * sdRate_2_5;
                    gjjRateEnd = gjjM * gjjRate_1_5;
                } else {
                    sdRateEnd = sdM * sdRate_6_30;
                    gjjRateEnd = gjjM * gjjRate_6_30;
                }
                tvRateSdShow.setText(selectRateSd + "(" + StringUtil.doubleToString4(sdRateEnd) + "%)");
                tvRateGjjShow.setText(selectRateGjj + "(" + StringUtil.doubleToString4(gjjRateEnd) + "%)");
                break;

        }
    }
}
