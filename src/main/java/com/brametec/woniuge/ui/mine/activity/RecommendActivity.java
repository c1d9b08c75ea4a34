/*
 * Collects a referral made up of a name, phone, gender, ID number, notes and a list of houses,
 * then submits it through RecommendPresenter. The house list starts from the "select2" intent
 * extra and is replaced wholesale by RecommendHouseActivity's result. The adapter shares dataList,
 * so the list is always changed in place and then followed by a notify call. Confirm runs
 * checkParams, which also fills the name, phone, houseIds, idNum and notes fields used by the
 * submit call. submitSuccess opens MyRecommendActivity and closes this screen, while submitFailure
 * only dismisses the waiting dialog.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityRecommendBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.mine.adapter.RecommendHouseAdapter;
import com.brametec.woniuge.ui.mine.presenter.RecommendPresenter;
import com.brametec.woniuge.ui.mine.view.RecommendView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendView, RecommendPresenter> implements RecommendView {

    EditText etName;
    EditText etPhone;
    EditText etIDNum;
    EditText etNotes;
    TextView tvGender;
    LinearLayout llAddHouse;
    RecyclerView rvHouse;

    /**
     * Built lazily on the first showGenderPop call and reused on every later call.
     */
    private PopupWindow genderPop;

    /**
     * This list object is handed to the adapter once, so it must never be reassigned; callers
     * clear and refill it instead.
     */
    private List<HouseBean> dataList = new ArrayList<>();
    private RecommendHouseAdapter mAdapter;

    private String token;
    private String name;
    private String phone;
    private String idNum;
    private String notes;
    /**
     * Starts empty and is rebuilt by configHouseIds on each successful checkParams.
     */
    private String[] houseIds = new String[0];

    /**
     * These integer codes are what submitRecommend receives; gender stays UNKNOWN (2) unless a
     * choice is made in the popup.
     */
    private final int FEMALE = 0;
    private final int MALE = 1;
    private final int UNKNOWN = 2;
    private int gender = UNKNOWN;

    /**
     * A 9dp offset converted to pixels, used as the popup's distance from the bottom edge.
     */
    private int y = DensityUtil.dip2px(9);//pop的y轴位置

    private ActivityRecommendBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        return binding = ActivityRecommendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        binding.includeToolbar.tvToolbarTitle.setText(R.string.i_want_to_recommend);

        etName = binding.etRecommendName;
        etPhone = binding.etRecommendMobile;
        etIDNum = binding.etRecommendIdNum;
        etNotes = binding.etRecommendNotes;
        tvGender = binding.tvRecommendGender;
        llAddHouse = binding.llRecommendHouse;
        rvHouse = binding.rvRecommendHouse;

        binding.tvRecommendRules.setOnClickListener(this::onClick);
        binding.clRecommendGender.setOnClickListener(this::onClick);
        binding.llRecommendAddHouse.setOnClickListener(this::onClick);
        binding.btnRecommendConfirm.setOnClickListener(this::onClick);

        etName.addTextChangedListener(textWatcher);
        // Restricts the ID field to the characters listed in the digits_id_number string resource.
        etIDNum.setKeyListener(DigitsKeyListener.getInstance(CommonUtil.getString(R.string.digits_id_number)));

        /* 所有 RecyclerView 设置 */
        rvHouse.setHasFixedSize(true);// 如果Item够简单,高度是确定的,打开FixSize将提高性能.
        rvHouse.setNestedScrollingEnabled(false);// 禁止滑动
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        rvHouse.addItemDecoration(new MyItemDecoration());
    }

    @Override
    protected void initData() {
        // The token is read once here and reused for the submit call.
        token = App.getInstance().getToken();

        mAdapter = new RecommendHouseAdapter(dataList);
        // Turns on the delete control, whose clicks arrive as ViewName.DELETE in the listener
        // below.
        mAdapter.setShowDelete(true);
        rvHouse.setAdapter(mAdapter);

        List<HouseBean> list = (List<HouseBean>) getIntent().getSerializableExtra("select2");
        // A missing or empty extra leaves the list empty and the house section in its layout
        // default state.
        if (list != null && !list.isEmpty()) {
            dataList.clear();
            dataList.addAll(list);
            Logger.i("我要推荐 : " + dataList.size());
            mAdapter.notifyDataSetChanged();
            // llAddHouse holds the chosen houses, so it is shown whenever the list gains entries
            // and hidden again when it empties.
            if (llAddHouse.getVisibility() == View.GONE) {
                llAddHouse.setVisibility(View.VISIBLE);
            }
        }

        mAdapter.setOnItemClickListener((viewName, position) -> {
            if (viewName == RecommendHouseAdapter.ViewName.DELETE) {
                // The bounds check ignores a delete for a position that no longer exists in the
                // list.
                if (dataList.size() > position) {
                    dataList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
                if (dataList.size() == 0) {
                    llAddHouse.setVisibility(View.GONE);
                }
            } else {
                // Non-delete clicks open the detail screen only when the house carries a non-empty
                // id.
                String houseId = dataList.get(position).getHouses_id();
                if (!TextUtils.isEmpty(houseId)) {
                    Intent intent = new Intent(this, HouseDetailActivity.class);
                    intent.putExtra("house_id", houseId);
                    startActivity(intent);
                }
            }
        });

        hideLoading();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_recommend_rules) {// 查看推荐规则
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 7);
            intent.putExtra("html_title", "奖励规则");
            startActivity(intent);
        } else if (v.getId() == R.id.cl_recommend_gender) {// 选择性别
            SoftKeyboardUtil.hideSoftKeyboard(this);
            showGenderPop();
        } else if (v.getId() == R.id.ll_recommend_add_house) {// 添加楼盘
            Intent intent = new Intent(this, RecommendHouseActivity.class);
            // Passes the current selection to the picker; request code 0 is matched in
            // onActivityResult.
            intent.putExtra("select", (Serializable) dataList);
            startActivityForResult(intent, 0);
        } else if (v.getId() == R.id.btn_recommend_confirm) {// 确认推荐
            if (checkParams()) {
                Logger.i(name + "\n" + phone + "\n" + gender + "\n" + notes);
                showWaitingDialog("");
                // Gender is not validated, so a referral can be sent with UNKNOWN (2) if the user
                // never opened the popup.
                mPresenter.submitRecommend(token, name, phone, gender, notes, houseIds);
            }
        }
    }

    // 检测推荐参数
    public Boolean checkParams() {
        // Checks run in order, name first and then phone, and the first failure shows its toast
        // and stops; house ids, ID number and notes are only captured after both pass.
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return false;
        }
        phone = etPhone.getText().toString().trim();
        // An empty phone and a badly formatted one both get the same mobile-format toast.
        if (TextUtils.isEmpty(phone) || !MobileUtil.isMobileNO(phone)) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            return false;
        }
        // No house is required, so an empty selection produces an empty houseIds array rather than
        // a failure.
        configHouseIds();
        idNum = etIDNum.getText().toString().trim();
        notes = etNotes.getText().toString().trim();
        return true;
    }

    public void configHouseIds() {
        // Builds one id for each house, in list order; an empty list gives an empty array.
        if (!dataList.isEmpty()) {
            houseIds = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                houseIds[i] = dataList.get(i).getHouses_id();
            }
        } else {
            houseIds = new String[0];
        }
    }

    @Override
    public void submitSuccess() {
        hideWaitingDialog();
        showToast("推荐成功");
        // Finishing after starting MyRecommendActivity means Back does not return to the
        // already-submitted form.
        Intent intent = new Intent(this, MyRecommendActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitFailure() {
        hideWaitingDialog();
    }

    /**
     * Field initializers run when the activity object is constructed, so this watcher exists
     * before initView attaches it to etName.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = etName.getText().toString();
            String temp = s.toString();
            // The helper returns a replacement string for the whole field, and it is compared with
            // the current text to decide whether to rewrite it.
            String newText = StringUtil.isChinese(temp);
            if (!text.equals(newText)) {
                // setText fires this watcher again, and the rewriting only stops once the helper's
                // output equals the field's text; the selection call then puts the cursor at the
                // end.
                etName.setText(newText);
                etName.setSelection(newText.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 is handled, so other results, such as leaving the
        // picker without that code, keep the current list.
        if (requestCode == 0 && resultCode == 1) {
            List<HouseBean> selectList = (List<HouseBean>) data.getSerializableExtra("select");
            dataList.clear();
            // The returned selection replaces the whole list rather than being merged into it.
            dataList.addAll(selectList);
            Logger.i("添加楼盘 : " + dataList.size());
            mAdapter.notifyDataSetChanged();
            if (llAddHouse.getVisibility() == View.GONE) {
                llAddHouse.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showGenderPop() {
        if (genderPop == null) {
            // The view is inflated with the application context and built only once, so the
            // listeners below stay attached for every later showing.
            View view = View.inflate(App.getContext(), R.layout.pop_select, null);
            TextView male = view.findViewById(R.id.tv_pop_select_menu1);
            TextView female = view.findViewById(R.id.tv_pop_select_menu2);
            TextView cancel = view.findViewById(R.id.tv_pop_select_cancel);

            male.setText(R.string.str_male);
            male.setTextColor(CommonUtil.getColor(R.color.blue_4a));
            female.setText(R.string.str_female);
            female.setTextColor(CommonUtil.getColor(R.color.red_ff));
            male.setOnClickListener(v -> {
                gender = MALE;
                tvGender.setText(R.string.str_male);
                // genderPop is read when the click happens, which is after the assignment below,
                // so the reference is set by then.
                genderPop.dismiss();
            });
            female.setOnClickListener(v -> {
                gender = FEMALE;
                tvGender.setText(R.string.str_female);
                genderPop.dismiss();
            });
            cancel.setOnClickListener(v -> genderPop.dismiss());

            // The last argument makes the popup focusable, so it takes key and touch focus while
            // it is shown.
            genderPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // 设置PopupWindow弹出/退出动画
            genderPop.setAnimationStyle(R.style.AnimBottom);
            // A background drawable together with setOutsideTouchable lets a tap outside the popup
            // dismiss it.
            genderPop.setBackgroundDrawable(new ColorDrawable());
            genderPop.setOutsideTouchable(true);
            // Every way of closing the popup, whether a choice, cancel or an outside tap, restores
            // the full 1f background that showGenderPop dims to 0.8f.
            genderPop.setOnDismissListener(() -> changeActivityBg(1f));
        }

        // The toolbar title only supplies a window to attach to, and the popup is placed at the
        // bottom of the screen, raised by y pixels.
        genderPop.showAtLocation(binding.includeToolbar.tvToolbarTitle, Gravity.BOTTOM, 0, y);
        changeActivityBg(0.8f);
    }
}
