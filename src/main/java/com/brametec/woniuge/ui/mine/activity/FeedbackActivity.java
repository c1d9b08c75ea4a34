/*
 * Runs a feedback form where the user ticks one or more correction categories, writes text,
 * attaches up to three images and sends it all through FeedbackPresenter. Images are picked with
 * PictureSelector. When the picker returns, the upload path and token are reloaded from SpUtil,
 * and a new one is requested from the presenter if either is missing or expired; the presenter
 * delivers it through saveQiniuToken. On submit, prepareParams checks the input and then either
 * submits at once or uploads the images one after another with uploadQiqiu. Each upload callback
 * starts the next upload, and submit runs once every key is collected. uploadCount is the shared
 * cursor into selectImgList and images.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityFeedbackBinding;
import com.brametec.woniuge.manager.FullyGridLayoutManager;
import com.brametec.woniuge.manager.GlideEngine;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.presenter.FeedbackPresenter;
import com.brametec.woniuge.ui.homepage.view.FeedbackView;
import com.brametec.woniuge.ui.mine.adapter.FeedbackAdapter;
import com.brametec.woniuge.ui.mine.adapter.FeedbackGridImageAdapter;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.utils.AndPermissionUtil;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DateUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.brametec.woniuge.widget.TipView;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPresenter> implements FeedbackView {

    TipView tipView;
    RecyclerView rvOption;
    EditText etContent;
    RecyclerView rvImage;

    private ActivityFeedbackBinding binding;

    private FeedbackAdapter adapter;
    private List<String> optionList = new ArrayList<>();
    private List<String> selectOptionList = new ArrayList<>();

    private List<LocalMedia> selectImgList = new ArrayList<>();
    private FeedbackGridImageAdapter imageAdapter;

    /**
     * Holds the 1-based positions of the chosen categories in optionList; prepareParams rebuilds
     * it on every submit attempt.
     */
    private int[] subType = new int[]{};
    private String content;
    /**
     * Receives the upload key of each image at the same index as in selectImgList; it is sized
     * before the first upload starts.
     */
    private String[] images;
    private String mKey;

    private UploadManager uploadManager;
    /**
     * Index of the image being uploaded, and also the count of finished uploads; it is set back to
     * 0 when the chain ends, whether it succeeds or fails.
     */
    private int uploadCount = 0;
    /**
     * Caps the grid adapter at three images; the picker enforces the same limit with its own
     * literal 3.
     */
    private final int maxCount = 3;
    private String qiniuToken, path;
    /**
     * Read by the upload cancellation signal and set in onDestroy; volatile so the write from the
     * main thread is seen by whatever thread checks it.
     */
    private volatile boolean isCancelled = false;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_feedback_error_correction);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        tipView = binding.tvTipFeedback;
        rvOption = binding.rvFeedbackOption;
        etContent = binding.etFeedbackContent;
        rvImage = binding.rvFeedbackAddImg;

        binding.btnFeedbackSubmit.setOnClickListener(view -> {
            prepareParams();
        });
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.addItemDecoration(new MyItemDecoration());
        // Three-column grid for the image thumbnails and the add tile.
        rvImage.setLayoutManager(new FullyGridLayoutManager(FeedbackActivity.this, 3, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The order of this string array sets the category numbers sent as subType.
        optionList = Arrays.asList(CommonUtil.getStringArray(R.array.feedback));
        adapter = new FeedbackAdapter(optionList);
        rvOption.setAdapter(adapter);
        imageAdapter = new FeedbackGridImageAdapter(selectImgList, maxCount);
        rvImage.setAdapter(imageAdapter);
        setAdapterItemClick();
        // AutoZone lets the upload SDK work out the storage region on its own instead of fixing
        // one here.
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        uploadManager = new UploadManager(config);
        hideLoading();
    }

    public void setAdapterItemClick() {
        imageAdapter.setOnItemClickListener((position, viewName) -> {
            if (viewName == FeedbackGridImageAdapter.ViewName.PREVIEW) {
                // Preview opens only when there is at least one picked image to show.
                if (!selectImgList.isEmpty()) {
                    PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectImgList);
                }
            } else if (viewName == FeedbackGridImageAdapter.ViewName.ADD) {
                // The picker opens only after both camera and storage permissions are granted.
                AndPermissionUtil.getInstance().requestPermissions(FeedbackActivity.this, () -> showCropPicDialog(),
                        Permission.Group.CAMERA, Permission.Group.STORAGE);
            }
        });
    }

    @Override
    public void submitResult(boolean isSuccess) {
        if (isSuccess) {
            showToast("反馈成功");
            finish();
        }
    }

    @Override
    public void saveQiniuToken(TempTokenBean bean) {
        // These values are persisted so a later visit can reuse the token until it expires;
        // onActivityResult reads back the same three keys.
        SpUtil.putString("buy_story_path", bean.getPath());
        SpUtil.putString("qiniu_token", bean.getToken());
        SpUtil.putString("qiniu_timestamp", bean.getToken_expire());
        path = bean.getPath();
        qiniuToken = bean.getToken();
    }

    private void showCropPicDialog() {
        // selectionData pre-checks the current images, so reopening the picker edits the existing
        // set; the result replaces selectImgList completely.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .selectionData(selectImgList)
                .forResult(188);//结果回调onActivityResult
    }

    private void prepareParams() {
        selectOptionList.clear();
        selectOptionList.addAll(adapter.getSelectList());
        if (selectOptionList.isEmpty()) {
            tipView.show("请选择纠错类型");
            return;
        }
        subType = new int[selectOptionList.size()];
        for (int i = 0; i < selectOptionList.size(); i++) {
            // The category number is the position plus one; picking the second and fourth options
            // gives subType [2, 4].
            subType[i] = optionList.indexOf(selectOptionList.get(i)) + 1;
        }
        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            tipView.show("请填写反馈内容");
            return;
        }
        // With images, the upload chain calls submit at its end; without images, an empty key
        // array is sent straight away.
        if (!selectImgList.isEmpty()) {
            showWaitingDialog("图片正在上传...");
            images = new String[selectImgList.size()];
            uploadQiqiu(path, qiniuToken);
        } else {
            images = new String[]{};
            submit();
        }
    }

    public void submit() {
        Logger.i(selectOptionList.toString() + "\nsubType = " + Arrays.toString(subType) + "\ncontent = " + content + "\n" + Arrays.toString(images));
        mPresenter.submitFeedback(subType, content, "", images);
    }

    //上传图片
    public void uploadQiqiu(String path, String token) {
        // Takes the image at uploadCount and uses the compressed file first, then the cropped one,
        // then the original.
        LocalMedia localMedia = selectImgList.get(uploadCount);
        String realPath;
        if (localMedia.isCompressed()) {
            realPath = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            realPath = localMedia.getCutPath();
        } else {
            realPath = localMedia.getPath();
        }
        File file = new File(realPath);
        // The file name is a timestamp plus 8 random characters plus .jpg, and the key is that
        // name prefixed with the path from the token response.
        String fileName = DateUtil.getCurrentDate("yyyyMMddHHmmss") + StringUtil.getStringRandom(8) + ".jpg";
        mKey = path + fileName;


        uploadManager.put(file, mKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {

                //res包含hash、key等信息，具体字段取决于上传策略的设置。
                if (responseInfo.isOK()) {
                    Logger.i("qiniu Upload Success");
                    // Stores the key and then advances the cursor. With 2 images, the first
                    // success leaves uploadCount at 1, which is less than 2, so the next upload
                    // starts; the second success makes it 2, so the count resets and submit runs.
                    images[uploadCount++] = mKey;
                    Logger.i("反馈纠错图片上传成功，第" + uploadCount + "张");
                    if (uploadCount < selectImgList.size()) {
                        uploadQiqiu(path, token);
                    } else {
                        uploadCount = 0;
                        submit();
                        hideWaitingDialog();
                    }
                } else {
                    Logger.e("qiniu Upload Fail" + "\n" + responseInfo);
                    // Resetting lets the next submit start again from the first image;
                    // prepareParams allocates a fresh images array.
                    uploadCount = 0;
                    showToast("图片上传失败");
                    hideWaitingDialog();
                }
                Logger.i("qiniu: " + "\n" + s + ",\r\n "
                        + responseInfo + ",\r\n " + jsonObject);
            }
        }, new UploadOptions(null, null, false,
                null, () -> isCancelled));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in showCropPicDialog.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            selectImgList.clear();
            selectImgList.addAll(PictureSelector.obtainMultipleResult(data));
            imageAdapter.setList(selectImgList);
            imageAdapter.notifyDataSetChanged();
            path = SpUtil.getString("buy_story_path", "");
            qiniuToken = SpUtil.getString("qiniu_token", "");
            String qiniuTimestamp = SpUtil.getString("qiniu_timestamp", "0");
            // Fetches a new token when the path or token is empty, or when the stored expiry is
            // lower than the current time divided by 1000. For example, an expiry of 1000 against
            // a current value of 1001 triggers a fetch.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(qiniuToken) || Long.parseLong(qiniuTimestamp) < DateUtil.getCurTimeLong() / 1000) {
                mPresenter.getTempToken(App.getInstance().getToken());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flags any upload still in progress as cancelled once the screen is gone.
        isCancelled = true;
    }
}
