/*
 * Form for writing a comment with a star rating and a public or private choice, in one of three
 * modes chosen in initData from the intent extras. planner_id selects mode 1, round_id selects
 * mode 2, and otherwise mode 0 (a house comment) is used. The submit button sends the text through
 * the presenter method for the current mode and stays disabled until submitSuccess or
 * submitFailure comes back. Changing the rating or the visibility choice sets showRemind. After
 * that, the toolbar back button and the back key both go through onClick to showRemind() instead
 * of closing at once.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityWriteCommentBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.presenter.WriteCommentPresenter;
import com.brametec.woniuge.ui.homepage.view.WriteCommentView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：写评论界面
 * type=0：写房源评论；
 * type=1：规划师的评论；
 * type=2：团团买评论；
 */

public class WriteCommentActivity extends BaseActivity<WriteCommentView, WriteCommentPresenter>
        implements WriteCommentView {

    RatingBar mRatingBar;
    RadioGroup radioGroup;
    RadioButton radioButton1;
    RadioButton radioButton2;
    TextView tvSubmit;

    private int normalC; //未选中字体颜色
    private int selectC; //选中字体颜色

    /**
     * The default label matches the default rating of 5 stars.
     */
    private String show = "5星 非常满意";
    /**
     * Starts private; choosing radioButton01 sets it to 1.
     */
    private int isSee = 0; //是否公开，0-不公开，1-公开
    private int star = 5;  //星级
    /**
     * Mode 0, 1 or 2, as described in the class comment. It is set once in initData and selects
     * both the submit call and the event sent on success.
     */
    private int type = 0;
    /**
     * Becomes true on any rating or visibility change, and is never set back to false.
     */
    private Boolean showRemind = false;

    private String token; //登录用户识别码
    private String houseId; //房源id
    private String plannerId; //规划师id
    private String roundId; //团团买成员id
    private ActivityWriteCommentBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityWriteCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected WriteCommentPresenter createPresenter() {
        return new WriteCommentPresenter(this);
    }

    @Override
    protected void initView() {
        mRatingBar = binding.ratingBarWriteComment;
        radioGroup = binding.radioGroupComment;
        radioButton1 = binding.radioButton01;
        radioButton2 = binding.radioButton02;
        tvSubmit = binding.tvWriteCommentSubmit;

        // Both clicks go to the same onClick, which tells them apart by view id.
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.tvWriteCommentSubmit.setOnClickListener(this::onClick);

        mRatingBar.setOnRatingBarChangeListener(onRatingBarChangeListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // Text colours for the chosen and unchosen visibility options.
        normalC = CommonUtil.getColor(R.color.textColor_99);
        selectC = CommonUtil.getColor(R.color.primaryColor);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The login token is read once, and every submit call sends it.
        token = SpUtil.getString("token", "");
        houseId = getIntent().getStringExtra("house_id");
        plannerId = getIntent().getStringExtra("planner_id");
        roundId = getIntent().getStringExtra("round_id");

        //进入页面处理
        if (!TextUtils.isEmpty(plannerId)) {
            //规划师回评
            type = 1;
            binding.includeToolbar.tvToolbarTitle.setText("规划师评价");
            radioGroup.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roundId)) {
            //团团买回评
            type = 2;
            binding.includeToolbar.tvToolbarTitle.setText("团团评价");
            // Round comments hide the score section, and submitRoundComment sends no star value.
            binding.clWriteCommentScore.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        } else {
            //房源回评
            type = 0;
            binding.includeToolbar.tvToolbarTitle.setText(R.string.house_comment);
        }
        hideLoading();
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功");

        // A house comment posts event 109 and a planner comment posts event 120 on EventBus. A
        // round comment instead returns result code 1 to the activity that started this one.
        switch (type) {
            case 0:
                EventBus.getDefault().post(new MessageEvent(109));
                break;
            case 1:
                EventBus.getDefault().post(new MessageEvent(120));
                break;
            case 2:
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
                break;
        }

        finish();
        // This re-enables the submit button that onClick disabled when sending.
        tvSubmit.setClickable(true);
    }

    @Override
    public void submitFailure(String errorMsg) {
        if (errorMsg == null) {
            showToast(CommonUtil.getString(R.string.onError));
        }
        // Re-enabled so the user can try to submit again.
        tvSubmit.setClickable(true);
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.cl_toolbar_back:
                if (showRemind) {
                    showRemind();
                } else {
                    finish();
                }
                break;
            case R.id.tv_write_comment_submit:
                String content = binding.etWriteCommentContent.getText().toString().trim();
                switch (type) {
                    case 0:
                        // Only house comments require text; planner and round comments are sent
                        // even when the content is empty.
                        if (TextUtils.isEmpty(content)) {
                            showToast("请填写您的评论");
                            return;
                        }
                        mPresenter.submitHouseComment(token, houseId, content, star, isSee);
                        break;
                    case 1:
                        mPresenter.submitPlannerComment(token, plannerId, content, star);
                        break;
                    case 2:
                        mPresenter.submitRoundComment(token, roundId, content);
                        break;
                }

                // The button is disabled until the presenter replies, so repeated taps cannot send
                // duplicates. An empty house comment returns above this line, so the button stays
                // enabled in that case.
                tvSubmit.setClickable(false);
                break;
        }
    }

    /**
     * 星级监听器
     */
    RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = (ratingBar, rating, fromUser) -> {
        // The cast truncates the rating; for example, 3.5 becomes 3 stars.
        star = (int) rating;

        showRemind = true;

        switch (star) {
            case 1:
                show = "1星 很不满意";
                break;
            case 2:
                show = "2星 不满意";
                break;
            case 3:
                show = "3星 一般";
                break;
            case 4:
                show = "4星 满意";
                break;
            case 5:
                show = "5星 非常满意";
                break;
            case 0:
                //最少一星
                mRatingBar.setRating(1.0f);
                break;
        }
        // The label is shown inside Chinese quotation marks.
        binding.tvWriteCommentShow.setText("“" + show + "”");
    };

    /**
     * radioButton监听器
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (radioGroup, id) -> {
        showRemind = true;

        // radioButton01 means public (isSee 1) and radioButton02 means private (isSee 0); the
        // chosen option's text takes the primary colour.
        if (id == R.id.radioButton01) {
            radioButton1.setTextColor(selectC);
            radioButton2.setTextColor(normalC);
            isSee = 1;
        } else if (id == R.id.radioButton02) {
            radioButton1.setTextColor(normalC);
            radioButton2.setTextColor(selectC);
            isSee = 0;
        }
    };


    /**
     * 返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCder, KeyEvent event) {
        if (keyCder == KeyEvent.KEYCODE_BACK) { //设置返回键
            // The back key is sent through the toolbar back button so both use the same reminder
            // logic. super.onKeyDown is not called for this key.
            binding.includeToolbar.clToolbarBack.performClick();
            return false;
        }
        return super.onKeyDown(keyCder, event);
    }

}
