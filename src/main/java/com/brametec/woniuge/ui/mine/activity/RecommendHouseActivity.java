/*
 * Lets the user search houses on the server by area and typed keyword, pick some, and then either
 * open RecommendActivity with the picks or hand them back to the calling screen. initView reads
 * enter_type and, in return mode, a preselected list into selectList. initData builds the adapter
 * over dataList, houseIdList and selectList, then runs a first search with an empty keyword. Text
 * edits, the city event from EventBus and reloads all go through startMatching, whose success path
 * reaches showHouse. The bottom button reads the adapter's selection and routes it by enterType.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.databinding.ActivityRecommendHouseBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.SelectCityActivity;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.mine.adapter.RecommendHouseSelectAdapter;
import com.brametec.woniuge.ui.mine.bean.RecommendHouseListBean;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendHouseActivity extends BaseActivity {

    private ActivityRecommendHouseBinding binding;
    TextView tvCity;
    EditText etInput;
    ImageView ivInputClear;
    RecyclerView rvHouse;
    Button btnBottom;

    private int enterType;//1：选中后打开 RecommendActivity；其他：选中结果返回给上一页
    /**
     * dataList holds the houses last returned by the server; houseIdList is rebuilt from it by
     * initHouseIdList so the two stay index-aligned for the adapter.
     */
    private List<HouseBean> dataList = new ArrayList<>();
    private List<String> houseIdList = new ArrayList<>();
    /**
     * Starts with any houses passed in under "select" and is handed to the adapter in initData.
     */
    private List<HouseBean> selectList = new ArrayList<>();
    private RecommendHouseSelectAdapter mAdapter;
    /**
     * areaId stays empty until a city event arrives. keyword holds the last trimmed input, so
     * onMyReload repeats the same search.
     */
    private String areaId = "", keyword = "";


    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityRecommendHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.rvRecommendSelectHouse;
    }

    @Override
    protected void onMyReload(View v) {
        // Repeats the last search with the stored area and keyword, not an empty one.
        showLoading();
        startMatching(areaId, keyword);
    }

    @Override
    protected void initView() {

        tvCity = binding.tvRecommendSelectCity;
        etInput = binding.etRecommendSelectInput;
        ivInputClear = binding.ivRecommendSelectClear;
        rvHouse = binding.rvRecommendSelectHouse;
        btnBottom = binding.btnRecommendSelectBottom;

        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.clRecommendSelectCity.setOnClickListener(this::onClick);
        ivInputClear.setOnClickListener(this::onClick);
        btnBottom.setOnClickListener(this::onClick);

        // A missing extra gives 0, so any caller that does not pass 1 gets return mode.
        enterType = getIntent().getIntExtra("enter_type", 0);
        if (1 == enterType) {
            binding.includeToolbar.tvToolbarTitle.setText(R.string.house_award);
            btnBottom.setText(R.string.i_want_to_recommend);
        } else {
            binding.includeToolbar.tvToolbarTitle.setText(R.string.i_want_to_recommend);
            btnBottom.setText(R.string.str_add);
            // A null or empty extra leaves selectList empty; otherwise its items replace the
            // current contents before the adapter is built.
            List<HouseBean> selectListValue = (List<HouseBean>) getIntent().getSerializableExtra("select");
            if (null != selectListValue && !selectListValue.isEmpty()) {
                selectList.clear();
                selectList.addAll(selectListValue);
            }
        }
        // Enter only hides the keyboard, because the text watcher has already sent the search.
        // Returning false leaves the key event to the default handling.
        etInput.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
            return false;
        });
        etInput.addTextChangedListener(textWatcher);
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        rvHouse.addItemDecoration(new MyItemDecoration());
        // City choices made in SelectCityActivity arrive through this registration as event 126 in
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mAdapter = new RecommendHouseSelectAdapter(this, dataList, houseIdList, selectList);
        rvHouse.setAdapter(mAdapter);
        // The first load uses an empty keyword with whatever areaId holds, which is empty at
        // start.
        startMatching(areaId, "");
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does not
            // shift as text comes and goes.
            if (TextUtils.isEmpty(s.toString())) {
                ivInputClear.setVisibility(View.INVISIBLE);
            } else {
                ivInputClear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field itself and trims it, so input made only of spaces searches with an
            // empty keyword. Every edit sends a request, including the setText("") calls in
            // onClick and onMessageEvent.
            keyword = etInput.getText().toString().trim();
            startMatching(areaId, keyword);
        }
    };

    public void startMatching(String areaId, String keyword) {
        // The request runs on the io scheduler, is handled on the main thread and is tied to this
        // screen's lifecycle. Code 0 with data goes to showHouse; any other code, null data or a
        // network error shows the timeout state.
        HttpUtil.getInstance().getApiService().recommendHouseList("", areaId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<RecommendHouseListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<RecommendHouseListBean> resultEntity) {
                        if (resultEntity.getCode() == 0 && null != resultEntity.getData()) {
                            showHouse(resultEntity.getData());
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String msg) {
                        showTimeout();
                    }
                });
    }

    public void showHouse(RecommendHouseListBean bean) {
        // An empty result shows the empty state but leaves dataList and the adapter as they were.
        if (!bean.getHouses_list().isEmpty()) {
            dataList.clear();
            dataList.addAll(bean.getHouses_list());
            // Rebuilds the ids before setData so both lists passed to the adapter match position
            // by position. The scroll then returns to the first house.
            initHouseIdList();
            mAdapter.setData(dataList, houseIdList);
            rvHouse.scrollToPosition(0);
            hideLoading();
        } else {
            showEmpty();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the disabling done on the bottom button's tap, for example after coming back from
        // RecommendActivity in mode 1.
        btnBottom.setClickable(true);
    }

    public void initHouseIdList() {
        houseIdList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            houseIdList.add(dataList.get(i).getHouses_id());
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.cl_recommend_select_city) {
            Intent intent = new Intent(this, SelectCityActivity.class);
            // The chosen city is not returned as an activity result; it comes back as EventBus
            // event 126.
            intent.putExtra("select_city_tag", 5);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_recommend_select_clear) {
            etInput.setText("");
        } else if (view.getId() == R.id.btn_recommend_select_bottom) {
            // Made unclickable to block repeated taps. It is re-enabled when nothing is selected
            // or when this screen resumes.
            btnBottom.setClickable(false);
            // The selection is taken from the adapter, not from the selectList field.
            List<HouseBean> returnList = mAdapter.getSelectList();
            Logger.i("返回个数：" + returnList.size());
            if (returnList.isEmpty()) {
                showToast("请选择楼盘");
                btnBottom.setClickable(true);
                return;
            }
            if (1 == enterType) {
                Intent intent = new Intent(this, RecommendActivity.class);
                // Mode 1 passes the picks under "select2"; return mode uses "select", the same key
                // initView reads.
                intent.putExtra("select2", (Serializable) returnList);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                // Result code 1 is sent instead of RESULT_OK. The button stays disabled because
                // the screen finishes.
                setResult(1, intent.putExtra("select", (Serializable) returnList));
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // 126：城市选择结果
        if (messageEvent.getWhat() == 126) {
            // The event value is cast to an area. Its title is shown and its id becomes the filter
            // for every later search, including reloads.
            CityBean.AreasBean bean = (CityBean.AreasBean) messageEvent.getValue();
            tvCity.setText(bean.getTitle());
            areaId = bean.getArea_id();
            etInput.setText("");
            keyword = "";
            // Searches the new area with an empty keyword. The setText above has already cleared
            // the input.
            startMatching(areaId, "");
        }
    }
}
