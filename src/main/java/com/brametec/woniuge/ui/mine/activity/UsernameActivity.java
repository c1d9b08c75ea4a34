/*
 * A single text-edit screen serves three fields chosen by the "type" extra: 0 nickname, 1 real
 * name, 2 school. It pre-fills the old value passed in, and unchanged text just closes the screen.
 * A changed nickname is saved to the server first, then returned with result code 1 under
 * "username". A real name or school is returned at once with result code 2 ("name") or 3
 * ("school"), with no network call.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.databinding.ActivityUsernameBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.LimitInputTextWatcher;
import com.brametec.woniuge.utils.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsernameActivity extends BaseActivity {

    private ActivityUsernameBinding binding;
    TextView tvToolbarTitle;
    TextView tvToolbarRight;
    EditText etUsername;

    private String oldData;
    private String token;
    /**
     * Defaults to 0, so a caller that passes no "type", such as UserInfoActivity, edits the
     * nickname.
     */
    private int type = 0;

    @Override
    protected ViewBinding provideViewBinding() {
        return binding = ActivityUsernameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the nickname request goes straight through HttpUtil.
        return null;
    }

    @Override
    protected void initView() {
        tvToolbarTitle = binding.includeToolbar.tvToolbarTitle;
        tvToolbarRight = binding.includeToolbar.tvToolbarRight;
        tvToolbarRight.setText(R.string.save);
        tvToolbarRight.setVisibility(View.VISIBLE);
        etUsername = binding.etUsername;

        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        tvToolbarRight.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        token = SpUtil.getString("token", "");
        switch (type) {
            case 0:
                oldData = getIntent().getStringExtra("username");
                tvToolbarTitle.setText(R.string.my_username);
                etUsername.setHint("请输入新的昵称");
                break;
            case 1:
                oldData = getIntent().getStringExtra("name");
                tvToolbarTitle.setText(R.string.my_name);
                etUsername.setHint("请输入您的真实姓名");
                // Only the real-name mode gets LimitInputTextWatcher.
                etUsername.addTextChangedListener(new LimitInputTextWatcher(etUsername));
                break;
            case 2:
                oldData = getIntent().getStringExtra("school");
                tvToolbarTitle.setText(R.string.my_school);
                etUsername.setHint("请输入毕业院校");
                break;
            default:
                break;
        }
        // If the extra is missing, oldData stays null, so in onClick any text, even empty, counts
        // as changed.
        if (oldData != null) {
            etUsername.setText(oldData);
            // Puts the cursor after the pre-filled text.
            etUsername.setSelection(oldData.length());
        }
        hideLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            String newData = etUsername.getText().toString();
            // Exact string comparison: unchanged text leaves without prompting, anything else
            // calls showRemind instead of closing.
            if (newData.equals(oldData)) {
                finish();
                return;
            }
            showRemind();
        } else if (view.getId() == R.id.tv_toolbar_right) {
            String newData = etUsername.getText().toString();
            if (newData.equals(oldData)) {
                finish();
                return;
            }
            // Types outside 0 to 2 do nothing on save, and the screen stays open.
            switch (type) {
                case 0:
                    updateUsername(token, newData);
                    break;
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("name", newData);
                    setResult(2, intent);
                    finish();
                    break;
                case 2:
                    Intent intent1 = new Intent();
                    intent1.putExtra("school", newData);
                    setResult(3, intent1);
                    finish();
                    break;
            }
        }
    }

    public void updateUsername(String token, final String username) {
        // Disables the save button so repeated taps cannot send duplicate requests; every outcome
        // below enables it again.
        tvToolbarRight.setClickable(false);
        // The request runs on the io scheduler and its result is handled on the Android main
        // thread, where views may be touched.
        HttpUtil.getInstance().getApiService().updateUsername(token, username).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLifecycleUtil.bindLifecycle(this)).subscribe(new BaseRxObserver<ResultEntity>() {
            @Override
            public void onNextImpl(ResultEntity resultEntity) {
                // checkCode decides success from the code and message. Only then is result code 1
                // with "username" returned, which is the pair UserInfoActivity reads.
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    showToast("保存成功");
                    tvToolbarRight.setClickable(true);

                    Intent intent = new Intent();
                    intent.putExtra("username", username);
                    setResult(1, intent);
                    finish();
                } else {
                    tvToolbarRight.setClickable(true);
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                // On a network or parse error the screen stays open so the user can retry.
                showToast("保存失败");
                tvToolbarRight.setClickable(true);
            }
        });
    }
}
