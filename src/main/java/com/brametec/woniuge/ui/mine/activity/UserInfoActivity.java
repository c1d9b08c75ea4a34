/*
 * Shows the signed-in user's profile from a UserInfoBean passed in the intent, and routes taps to
 * the nickname editor, the password screen, the agreement and privacy pages, the
 * account-cancellation flow and logout. A new avatar is picked or shot, cropped and compressed
 * through PictureSelector, then uploaded to Qiniu storage. The upload token, path prefix and
 * expiry are cached in SpUtil and fetched again through the presenter when missing or expired.
 * After the storage upload, the stored key is reported through the presenter, which answers via
 * the UserInfoView callbacks. EventBus links this screen to others: it posts 109 after a nickname
 * or avatar change and re-queries cancellation status on 179.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityUserInfoBinding;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.GlideEngine;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.ui.mine.bean.UnSubscribeShowBean;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.ui.mine.presenter.UserInfoPresenter;
import com.brametec.woniuge.ui.mine.view.UserInfoView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DateUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {

    private ActivityUserInfoBinding binding;
    TextView tvMobile;
    ImageView ivPortrait;
    TextView tvUserName;
    TextView tvPwdLabel;

    /**
     * Login token read from SpUtil in initData and sent with every presenter call; it differs from
     * the Qiniu upload token passed to uploadQiqiu.
     */
    private String token;
    private String mobile;
    /**
     * Compared with "1" to relabel the password row, and forwarded unchanged to PasswordActivity.
     */
    private String hasPwd;
    /**
     * Set in onActivityResult before any upload starts; uploadQiqiu and uploadSuccess both read
     * it, so a picture must have been chosen first.
     */
    private File file;
    private String fileName;
    /**
     * Kept in a field so the asynchronous completion handler reports the same key that was
     * uploaded.
     */
    private String mKey;

    /**
     * Index order must match the switch in showChooseDialog, where 0 opens the camera and 1 the
     * gallery.
     */
    private String[] items = new String[]{"拍照", "相册选择"};

    /**
     * Volatile because it is polled by the upload's cancellation signal outside the main thread;
     * onDestroy sets it.
     */
    private volatile boolean isCancelled = false;

    /**
     * Stays null until the presenter answers unSubscribeShow; onClick treats null or an empty
     * status as no pending request.
     */
    private UnSubscribeShowBean showBean = null;

    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showToast("授权成功");
            Logger.i("微信用户资料：" + hashMap.toString());
            String username = (String) hashMap.get("nickname");
            String openId = (String) hashMap.get("openid");
            Logger.i("username: " + username + "\nopenId: " + openId);
            showToast("username: " + username + "\nopenId: " + openId);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            showToast("授权失败");
            Logger.e("微信授权失败：" + throwable.getMessage());
            platform.removeAccount(true);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            showToast("用户取消");
        }
    };

    @Override
    protected ViewBinding provideViewBinding() {
        // Keeps the inflated binding in the field as well as returning it, because initView reads
        // every view from it.
        return binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        binding.includeToolbar.tvToolbarTitle.setText(R.string.userInfo);
        tvMobile = binding.tvUserInfoMobile;
        ivPortrait = binding.ivUserInfoPortrait;
        tvUserName = binding.tvUserInfoNickname;
        tvPwdLabel = binding.tvUserInfoPwdLabel;

        // All rows share one listener, and onClick dispatches on the view id.
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.clUserInfoMobile.setOnClickListener(this::onClick);
        binding.clUserInfoPortrait.setOnClickListener(this::onClick);
        binding.clUserInfoNickname.setOnClickListener(this::onClick);
        binding.clUserInfoPassword.setOnClickListener(this::onClick);
        binding.clUserInfoWx.setOnClickListener(this::onClick);
        binding.tvUserInfoLogout.setOnClickListener(this::onClick);
        binding.clUserAgreement.setOnClickListener(this::onClick);
        binding.clUserPrivacy.setOnClickListener(this::onClick);
        binding.clUnsubscribe.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // The caller must pass a serializable "userInfoBean" extra; without it the screen shows an
        // error toast and closes before any field is read.
        UserInfoBean userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        if (userInfoBean == null) {
            showToast(CommonUtil.getString(R.string.onError));
            finish();
            return;
        }

        token = SpUtil.getString("token", "");

        if (!TextUtils.isEmpty(userInfoBean.getThumb())) {
            GlideManager.loadCircleImage(App.getContext(), userInfoBean.getThumb(), ivPortrait);
        }
        mobile = userInfoBean.getMobile();
        tvMobile.setText(MobileUtil.getSecurityPhone(mobile));
        // When the user name is just the phone number, the masked number is shown as the nickname
        // instead of the raw one.
        if (userInfoBean.getMobile().equals(userInfoBean.getUser_name())) {
            tvUserName.setText(tvMobile.getText().toString());
        } else {
            tvUserName.setText(userInfoBean.getUser_name());
        }
        hasPwd = userInfoBean.getHas_pass();
        if ("1".equals(hasPwd)) {
            tvPwdLabel.setText("更改密码");
        }

        // 查询是否有在申请注销信息
        mPresenter.unSubscribeShow(token);

        hideLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.cl_userInfo_mobile) {

        } else if (view.getId() == R.id.cl_userInfo_portrait) {
            showChooseDialog();
        } else if (view.getId() == R.id.cl_userInfo_nickname) {
            Intent intent = new Intent(this, UsernameActivity.class);
            intent.putExtra("username", tvUserName.getText().toString());
            // Request code 0 pairs with the onActivityResult branch that expects result code 1,
            // which UsernameActivity sets after a successful save.
            startActivityForResult(intent, 0);
        } else if (view.getId() == R.id.cl_userInfo_password) {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("hasPwd", hasPwd);
            startActivity(intent);
        } else if (view.getId() == R.id.cl_userInfo_wx) {
            showToast(CommonUtil.getString(R.string.developing));
        } else if (view.getId() == R.id.cl_user_agreement) {
            // 服务条款
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 4);
            intent.putExtra("html_title", CommonUtil.getString(R.string.service_agreement));
            startActivity(intent);
        } else if (view.getId() == R.id.cl_user_privacy) {
            // 隐私政策
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 11);
            intent.putExtra("html_title", CommonUtil.getString(R.string.privacy_agreement));
            startActivity(intent);
        } else if (view.getId() == R.id.cl_unsubscribe) {
            // 注销账号
            if (showBean == null || TextUtils.isEmpty(showBean.getStatus())) {
                startActivity(new Intent(this, UnsubscribeActivity.class));
            } else {
                String desc = showBean.getStatus_text() + "\n" +
                        showBean.getCreated_at() + "\n" +
                        showBean.getMemo();
                showConfirm(desc, (dialog, which) -> {
                    if ("2".equals(showBean.getStatus())) {
                        startActivity(new Intent(UserInfoActivity.this, UnsubscribeActivity.class));
                    }
                });
            }

        } else if (view.getId() == R.id.tv_userInfo_logout) {
            LoginHelper.getInstance().logout(this);
        }
    }

    private void showChooseDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("上传头像")
                .setItems(items, (dialog1, which) -> {
                    switch (which) {
                        case 0:
                            // 拍照
                            showCropPicDialog(true);
                            break;
                        case 1:
                            // 本地相册选择
                            showCropPicDialog(false);
                            break;
                    }
                })
                .setPositiveButton("取消", null)
                .create();
        dialog.show();
        // The positive button exists only once the dialog is shown, so its colour is set after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(R.color.primaryColor));
    }

    private void showCropPicDialog(boolean isOpenCamera) {
        PictureSelectionModel selectionModel;
        if (isOpenCamera) {
            // 拍照
            selectionModel = PictureSelector.create(UserInfoActivity.this).openCamera(PictureMimeType.ofImage());
        } else {
            // 相册
            selectionModel = PictureSelector.create(UserInfoActivity.this).openGallery(PictureMimeType.ofImage());
        }
        // Request code 188 must match the branch in onActivityResult that reads the chosen image.
        selectionModel.imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isCompress(true)
                .forResult(188);
    }

    @Override
    public void saveQiniuToken(TempTokenBean bean) {
        // Caches the token, path prefix and expiry so later picks can skip the request until
        // expiry, then uploads at once with the fresh values.
        SpUtil.putString("head_path", bean.getPath());
        SpUtil.putString("qiniu_token", bean.getToken());
        SpUtil.putString("qiniu_timestamp", bean.getToken_expire());
        uploadQiqiu(bean.getPath(), bean.getToken());
    }

    @Override
    public void uploadSuccess() {
        // 更新头像
        GlideManager.loadCircleImage(App.getContext(), file, ivPortrait);
        showToast("上传成功");
        // Posts the same event as a nickname change so listeners refresh the profile.
        EventBus.getDefault().post(new MessageEvent(109));
        hideWaitingDialog();
    }

    @Override
    public void uploadFail() {
        showToast("上传失败");
        hideWaitingDialog();
    }

    @Override
    public void saveSuccess() {

    }

    @Override
    public void setUnSubscribeShowBean(UnSubscribeShowBean bean) {
        showBean = bean;
    }

    /**
     * @param path  路径
     * @param token 七牛token
     */
    public void uploadQiqiu(String path, String token) {
        // The object key is the server-given path followed by the generated file name, for example
        // prefix P plus a 14-digit timestamp, 8 random characters and ".jpg".
        mKey = path + fileName;
        //创建配置
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone) // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        //创建上传对象
        UploadManager uploadManager = new UploadManager(config);

        //qiniu_token
        uploadManager.put(file, mKey, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The waiting dialog opened on success is closed by uploadSuccess or
                        // uploadFail once the presenter answers; a failed storage upload only
                        // shows a toast.
                        if (info.isOK()) {
                            Logger.i("qiniu Upload Success");
                            showWaitingDialog("");
                            // Qualified with UserInfoActivity.this because the token parameter of
                            // uploadQiqiu shadows the login-token field.
                            mPresenter.upLoadPath(UserInfoActivity.this.token, mKey);
                        } else {
                            Logger.e("qiniu Upload Fail\n" + info);
                            showToast("图片上传失败");
                        }
                        Logger.i("qiniu: \n" + key + ",\r\n "
                                + info + ",\r\n "
                                + res);
                    }
                }, new UploadOptions(null, null, false,
                        null, () -> isCancelled));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 carries a saved nickname; cancelling or leaving unchanged sets no
        // result and is ignored.
        if (requestCode == 0 && resultCode == 1) {
            if (data != null) {
                tvUserName.setText(data.getStringExtra("username"));
                // 通知个人主页更新昵称
                EventBus.getDefault().post(new MessageEvent(109));
            }
        } else if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
                if (selectImgList == null || selectImgList.isEmpty()) return;
                LocalMedia media = selectImgList.get(0);
                String imgPath;
                // Path priority is the AndroidQ copy first, then the compressed file, then the
                // cropped file, then the original.
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    imgPath = media.getAndroidQToPath();
                } else {
                    if (media.isCompressed()) {
                        imgPath = media.getCompressPath();
                    } else if (media.isCut()) {
                        imgPath = media.getCutPath();
                    } else {
                        imgPath = media.getRealPath();
                    }
                }
                file = new File(imgPath);
                // 生成上传文件名
                fileName = DateUtil.getCurrentDate("yyyyMMddHHmmss") + StringUtil.getStringRandom(8) + ".jpg";
                String qiniuToken = SpUtil.getString("qiniu_token", "");
                // The default "0" makes a missing expiry count as already expired, since the
                // current second count is never below 0.
                String qiniuTimestamp = SpUtil.getString("qiniu_timestamp", "0");
                String path = SpUtil.getString("head_path", "");
                // The cached token is reused only if token and path are present and the current
                // time in seconds is below the stored expiry. For example, with expiry 1000, at
                // second 999 it uploads directly, and at 1000 it fetches a new token.
                if (TextUtils.isEmpty(qiniuToken) || TextUtils.isEmpty(path) ||
                        DateUtil.getCurTimeLong() / 1000 >= Long.parseLong(qiniuTimestamp)) {
                    // The token reply arrives in saveQiniuToken, which performs the upload with
                    // the new values.
                    mPresenter.getTempToken(token);
                } else {
                    uploadQiqiu(path, qiniuToken);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            case 179:
                // 注销申请成功，刷新状态
                mPresenter.unSubscribeShow(App.getInstance().getToken());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes the cancellation signal report true, so an upload still running after the screen
        // closes is abandoned.
        isCancelled = true;
    }
}
