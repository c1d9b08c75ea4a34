/*
 * Shows the detail page for either a house parse or a buy-story, picked by which intent id is
 * non-empty, with parseId taking precedence. initData asks the presenter for the record, and the
 * presenter answers through setParseDetail or setBuyStoryDetail, which fill the texts, the image
 * grid, the video thumbnail and the comment list. parseId and storyId then steer every later
 * action (like, comment, reload), and to_id carries the reply target from a comment tap to the
 * next submit. Likes update counts locally; posting or deleting a comment, a reload, or an
 * EventBus message with code 109 fetches the whole detail again.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityParseDetailBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.DetailCommonAdapter;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean;
import com.brametec.woniuge.ui.homepage.presenter.ParseDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.ParseDetailView;
import com.brametec.woniuge.ui.mine.adapter.GridImageShowAdapter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration2;
import com.brametec.woniuge.widget.MyItemDecoration2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:解析详情
 */
public class ParseDetailActivity extends BaseActivity<ParseDetailView, ParseDetailPresenter> implements ParseDetailView {

    private ActivityParseDetailBinding binding;

    private String parseId;
    private String storyId;
    /**
     * Target comment id for the next submit; it is set when the user taps someone else's comment
     * and reset to "0" after a successful post or a tap on their own comment.
     */
    private String to_id="0";//回复评论标志

    private Drawable likeCheck;     //点赞图标
    private Drawable likeUnCheck;   //取消点赞图标
    private String videoUrl;        //视频url地址


    /**
     * Holds the last loaded parse record; showLikeResult changes it in place and the house-name
     * click reads its house id.
     */
    private ParseDetailBean parseBean;          //解析
    /**
     * Holds the last loaded buy-story record, used the same way as parseBean.
     */
    private BuyStoryDetailBean storyBean;       //购房故事

    /**
     * This one list instance is handed to the grid adapter, so the detail callbacks refill it in
     * place rather than replacing it.
     */
    private List<String> imageList = new ArrayList<>();
    private GridImageShowAdapter imageAdapter;//正在展示的九宫图Adapter
    /**
     * The comment tap callbacks read this field on every tap, so after a detail callback swaps in
     * a new list, positions refer to the new list.
     */
    private List<ParseDetailBean.CommentsBeanX> commentsBeanXList = new ArrayList<>();
    private DetailCommonAdapter detailCommonAdapter;//评论列表Adapter

    @Override
    protected void onMyReload(View view) {
        // Shows the loading state again and repeats the request for whichever id this screen was
        // opened with.
        super.onMyReload(view);
        showLoading();
        requestDetail();
    }
    //绑定视图
    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityParseDetailBinding.inflate(getLayoutInflater());
        return binding;
    }
    //初始化presenter
    @Override
    protected ParseDetailPresenter createPresenter() {
        return new ParseDetailPresenter(this);
    }

    //视图
    @Override
    protected void initView() {
        // Registers this activity with EventBus so onMessageEvent receives events on the main
        // thread.
        EventBus.getDefault().register(this);

        likeCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like_check);
        likeUnCheck = CommonUtil.getDrawable(R.drawable.icon_parse_like);

        // Copies the binding views into fields; initData, the click handler and the presenter
        // callbacks all use these fields, so they must be assigned first.
        rvPicture = binding.rvPicture;
        ivVideoCover = binding.ivVideoCover;
        rlVideo = binding.rlVideo;
        llParseInfo = binding.llParseInfo;
        tvHouseName = binding.tvParseHouseName;
        tvPrice = binding.tvParsePrice;
        tvCity = binding.tvParseCity;
        llStoryInfo = binding.llStoryInfo;
        tvStoryHouseName = binding.tvStoryHouseName;
        tvStoryClientName = binding.tvStoryClientName;
        tvParseContent = binding.tvParseContent;
        tvBrowseNum = binding.tvBrowseNum;
        tvCommonNum = binding.tvCommonNum;
        tvLikeNum = binding.tvLikeNum;
        ivParseLike = binding.ivParseLike;
        rvCommonList = binding.rvCommonList;
        llEmpty = binding.llEmpty;
        etSendMessage = binding.etSendMessage;

        // All clickable views share onClick, which tells them apart by view id.
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.ivVideoPlay.setOnClickListener(this::onClick);
        tvHouseName.setOnClickListener(this::onClick);
        tvStoryHouseName.setOnClickListener(this::onClick);

        binding.llLike.setOnClickListener(this::onClick);
        binding.tvSend.setOnClickListener(this::onClick);

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        parseId = getIntent().getStringExtra("house_parse_id");
        storyId = getIntent().getStringExtra("buy_story_id");

        // When both extras are present the parse branch wins; the title and the visible info block
        // must match the branch so the later callbacks fill the right views.
        if (!TextUtils.isEmpty(parseId)){
            binding.includeToolbar.tvToolbarTitle.setText("解析详情");
            llStoryInfo.setVisibility(View.GONE);
            llParseInfo.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            mPresenter.requestParseDetail(parseId);
        }else if (!TextUtils.isEmpty(storyId)){
            binding.includeToolbar.tvToolbarTitle.setText("购房故事");
            llStoryInfo.setVisibility(View.VISIBLE);
            llParseInfo.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            mPresenter.requestBuyStoryDetail(storyId);
        }else {
            showToast(CommonUtil.getString(R.string.onError));
            finish();
        }

        // Three-column vertical grid with 10f spacing between cells.
        rvPicture.setLayoutManager(new GridLayoutManager(App.getContext(),3, GridLayoutManager.VERTICAL,false));
        rvPicture.addItemDecoration(new MyGridItemDecoration2(3, 10f));

        // The adapter is created here once, and loadImageList later reuses it.
        if (imageAdapter == null){
            imageAdapter = new GridImageShowAdapter(this,imageList,80);
            rvPicture.setAdapter(imageAdapter);
        }

        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.addItemDecoration(new MyItemDecoration2(20f, 0f));
        // Setting a null animator turns off item animations, so a replaced comment list redraws at
        // once.
        rvCommonList.setItemAnimator(null);
        detailCommonAdapter = new DetailCommonAdapter(this, commentsBeanXList);
        rvCommonList.setAdapter(detailCommonAdapter);

        detailCommonAdapter.setViewClick(new DetailCommonAdapter.ViewClick() {
            @Override
            public void onAnswerClick(int position, View view) {
                // A comment whose author id differs from the stored planner_id becomes the reply
                // target; a comment by the current user instead clears the reply target and offers
                // a delete menu.
                if (!TextUtils.equals(commentsBeanXList.get(position).getUid(), SpUtil.getString("planner_id",""))){
                    to_id = commentsBeanXList.get(position).getId();
                    etSendMessage.setHint("回复" + commentsBeanXList.get(position).getName());

                    SoftKeyboardUtil.showSoftKeyboard(ParseDetailActivity.this,etSendMessage);
                }else {
                    to_id = "0";
                    etSendMessage.setHint("说点什么吧");

                    SoftKeyboardUtil.hideSoftKeyboard(ParseDetailActivity.this);

                    PopupMenu popupMenu = new PopupMenu(ParseDetailActivity.this,view);

                    getMenuInflater().inflate(R.menu.delete_menu,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(item -> {
                        // The comment id is read from the list at the moment the menu item is
                        // picked; the presenter then calls deleteComment, which reloads the
                        // detail.
                        mPresenter.commontDelete(commentsBeanXList.get(position).getId());
                        popupMenu.dismiss();
                        return false;
                    });

                    popupMenu.show();
                }
            }

            @Override
            public void onCommonItemClick(View this_view, int position, String id, String uid, String name) {
                if (!TextUtils.equals(uid, SpUtil.getString("planner_id",""))){
                    to_id = id;
                    etSendMessage.setHint("回复" + name);

                    SoftKeyboardUtil.showSoftKeyboard(ParseDetailActivity.this,etSendMessage);
                }else {
                    to_id = "0";
                    etSendMessage.setHint("说点什么吧");

                    SoftKeyboardUtil.hideSoftKeyboard(ParseDetailActivity.this);

                    PopupMenu popupMenu = new PopupMenu(ParseDetailActivity.this,this_view);

                    getMenuInflater().inflate(R.menu.delete_menu,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(item -> {
                        mPresenter.commontDelete(id);
                        popupMenu.dismiss();
                        return false;
                    });

                    popupMenu.show();
                }
            }
        });

    }

    //加载九宫图
    private void loadImageList() {
        // setList receives the same imageList instance, which the detail callbacks have just
        // refilled.
        if (imageAdapter != null){
            imageAdapter.setList(imageList);
        }else {
            imageAdapter = new GridImageShowAdapter(this,imageList,80);
            rvPicture.setAdapter(imageAdapter);
        }
        // The grid is hidden when there are no images, so an empty grid takes no space.
        if (imageList.size() > 0){
            rvPicture.setVisibility(View.VISIBLE);
        }else {
            rvPicture.setVisibility(View.GONE);
        }
    }

    //加载视频缩略图
    RecyclerView rvPicture;             //图片九宫格
    ImageView ivVideoCover;             //封面的ImageView
    RelativeLayout rlVideo;             //显示的视频
    /**
     * Builds the video Uri from videoUrl and shows the video block only when a URL exists; for
     * example "/sdcard/a.mp4" becomes a file Uri, while anything starting with "http" (including
     * "https") is parsed as is. When videoUrl is empty, the Uri stays null and Glide is still
     * called with it.
     */
    private void loadThumb(){
        Uri videoUri = null;
        if (!TextUtils.isEmpty(videoUrl)){     //videoUrl以http开头时直接解析，否则按本地文件处理
            if (!videoUrl.startsWith("http")) {
                videoUri = Uri.fromFile(new File(videoUrl));
            } else {
                videoUri = Uri.parse(videoUrl);
            }
            rlVideo.setVisibility(View.VISIBLE);
        }else {
            rlVideo.setVisibility(View.GONE);
        }
        // Glide decodes the Uri as a bitmap, which gives a frame of the video as the cover image.
        Glide.with(this).asBitmap().load(videoUri).into(ivVideoCover);
    }


    //解析信息
    LinearLayout llParseInfo;           //解析信息的LinearLayout
    TextView tvHouseName,tvPrice,tvCity;
    //购房故事信息
    LinearLayout llStoryInfo;           //购房故事的LinearLayout
    TextView tvStoryHouseName,tvStoryClientName;

    //解析信息，购房故事信息
    TextView tvParseContent,tvBrowseNum,tvCommonNum,tvLikeNum;
    ImageView ivParseLike;                  //喜欢/取消喜欢
    //解析评论列表
    LinearLayout llEmpty;
    RecyclerView rvCommonList;
    //解析评论发布
    EditText etSendMessage;

    //点击响应
    public void onClick(View view){
        if (view.getId() == R.id.cl_toolbar_back){
            finish();
        }else if (view.getId() == R.id.iv_video_play){
            if (!TextUtils.isEmpty(videoUrl)){
                // Opens the video player with the URL returned by the app's proxy rather than the
                // raw URL; nothing happens while no video is loaded.
                PhotoBrowseActivity.startWithElement(this, App.getProxy().getProxyUrl(videoUrl), view);
            }
        }else if (view.getId() == R.id.ll_like){
            // Liking requires a login; without one the user is sent to the login flow, and no
            // request is made.
            if (App.getInstance().getLoginFlag()){
                if (!TextUtils.isEmpty(parseId)){
                    // Type code 3 is sent for a parse and 4 for a buy-story; the presenter reports
                    // success through showLikeResult.
                    mPresenter.likeClick(3,parseId);
                }else if (!TextUtils.isEmpty(storyId)){
                    mPresenter.likeClick(4,storyId);
                }
            }else {
                toLogin();
            }
        }else if (view.getId() == R.id.tv_send){
            String contentStr = etSendMessage.getText().toString();
            // The length check is inclusive on both ends: "好" (1 char) is rejected with a toast,
            // "很好" (2) is accepted, and 201 characters are rejected.
            if (!TextUtils.isEmpty(contentStr) && contentStr.length() >= 2 && contentStr.length() <= 200){
                // The waiting dialog stays up until the presenter calls showCommonResult, which
                // hides it.
                showWaitingDialog("");
                if (!TextUtils.isEmpty(parseId)){
                    mPresenter.parseCommentSubmit(parseId,to_id,contentStr);
                }else if (!TextUtils.isEmpty(storyId)){
                    mPresenter.buyStoryCommentSubmit(storyId,to_id,contentStr);
                }

                SoftKeyboardUtil.hideSoftKeyboard(this);
            }else {
                showToast("评论字数在2-200字之间");
            }
        }else if (view.getId() == R.id.tv_parse_house_name){
            // Each null check guards a tap before the detail has loaded or a record without a
            // house, in which case the tap does nothing.
            if (parseBean != null && parseBean.getHouses() != null && !TextUtils.isEmpty(parseBean.getHouses().getHouses_id())){
                Intent intent = new Intent(this, HouseDetailActivity.class);
                intent.putExtra("house_id",parseBean.getHouses().getHouses_id());
                startActivity(intent);
            }
        }else if (view.getId() == R.id.tv_story_house_name){
            if (storyBean != null && storyBean.getHouses() != null && !TextUtils.isEmpty(storyBean.getHouses().getHouses_id())){
                Intent intent = new Intent(this, HouseDetailActivity.class);
                intent.putExtra("house_id",storyBean.getHouses().getHouses_id());
                startActivity(intent);
            }
        }
    }

    //请求详情
    private void requestDetail(){
        // Reloads whichever record type this screen shows; onMyReload, a successful comment, a
        // deletion and event 109 all come through here.
        if (!TextUtils.isEmpty(parseId)){
            mPresenter.requestParseDetail(parseId);
        }else if (!TextUtils.isEmpty(storyId)){
            mPresenter.requestBuyStoryDetail(storyId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setParseDetail(ParseDetailBean data) {
        hideLoading();

        // Stores the record so the like handler and the house-name click can use it later.
        parseBean = data;

        if (data.getHouses() != null){
            HouseBean houseBean = data.getHouses();

            // Empty fields leave the previous text in place instead of clearing it.
            if (!TextUtils.isEmpty(houseBean.getTitle())){
                tvHouseName.setText(houseBean.getTitle());
            }
            if (!TextUtils.isEmpty(houseBean.getAverage_price())){
                tvPrice.setText(houseBean.getAverage_price() + "起");
            }
            tvCity.setVisibility(View.VISIBLE);
            // Area "A" with business "B" shows "A-B"; area only shows "A"; with no area the city
            // line is cleared and hidden.
            if (!TextUtils.isEmpty(houseBean.getArea()) && !TextUtils.isEmpty(houseBean.getBusiness())){
                tvCity.setText(houseBean.getArea() + "-" + houseBean.getBusiness());
            }else if (!TextUtils.isEmpty(houseBean.getArea())){
                tvCity.setText(houseBean.getArea());
            }else {
                tvCity.setText("");
                tvCity.setVisibility(View.GONE);
            }
        }

        // Missing counts show as "0".
        tvBrowseNum.setText(!TextUtils.isEmpty(parseBean.getView_count())?parseBean.getView_count():"0");
        tvCommonNum.setText(!TextUtils.isEmpty(parseBean.getComments_total())?parseBean.getComments_total():"0");
        tvLikeNum.setText(!TextUtils.isEmpty(parseBean.getLike_count())?parseBean.getLike_count():"0");

        // Broadcasts the view count under event code 133 to other EventBus subscribers.
        EventBus.getDefault().post(new MessageEvent(133,parseBean.getView_count()));

        // Only the exact string "1" counts as liked; any other value shows the unliked icon.
        if (TextUtils.equals("1",parseBean.getIs_like())){
            ivParseLike.setImageDrawable(likeCheck);
        }else {
            ivParseLike.setImageDrawable(likeUnCheck);
        }

        tvParseContent.setText(parseBean.getContent());

        // Clears and refills the list the grid adapter holds, so loadImageList only has to notify
        // it and set visibility.
        imageList.clear();
        imageList.addAll(parseBean.getImages());

        loadImageList();

        // loadThumb and the play button both read videoUrl, so it must be set before loadThumb
        // runs.
        videoUrl = parseBean.getVideo();

        loadThumb();

        // A null or empty comment list shows the empty view and keeps the previous list in the
        // field.
        if (parseBean.getComments() != null && !parseBean.getComments().isEmpty()){
            List<ParseDetailBean.CommentsBeanX> beanXList = parseBean.getComments();
            // The field now points to the record's own list, so later taps and the adapter share
            // it.
            commentsBeanXList = beanXList;
            if (detailCommonAdapter == null){
                detailCommonAdapter = new DetailCommonAdapter(this, commentsBeanXList);
            }else {
                detailCommonAdapter.setCommentsBeanXList(commentsBeanXList);
            }

            llEmpty.setVisibility(View.GONE);
            rvCommonList.setVisibility(View.VISIBLE);
        }else {
            llEmpty.setVisibility(View.VISIBLE);
            rvCommonList.setVisibility(View.GONE);
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setBuyStoryDetail(BuyStoryDetailBean data) {
        hideLoading();

        // Stores the record for the like handler and the story house-name click.
        storyBean = data;

        if (data.getHouses() != null){
            HouseBean houseBean = storyBean.getHouses();

            if (!TextUtils.isEmpty(houseBean.getTitle())){
                tvStoryHouseName.setText(houseBean.getTitle());
            }
        }

        tvParseContent.setText(storyBean.getContent());
        // Shows the contact after a "客户:" prefix.
        tvStoryClientName.setText("客户:"+storyBean.getContact());

        tvBrowseNum.setText(!TextUtils.isEmpty(storyBean.getView_count())?storyBean.getView_count():"0");
        tvCommonNum.setText(!TextUtils.isEmpty(storyBean.getComments_total())?storyBean.getComments_total():"0");
        tvLikeNum.setText(!TextUtils.isEmpty(storyBean.getLike_count())?storyBean.getLike_count():"0");

        // Broadcasts the story view count under event code 134.
        EventBus.getDefault().post(new MessageEvent(134,storyBean.getView_count()));

        if (TextUtils.equals("1",storyBean.getIs_like())){
            ivParseLike.setImageDrawable(likeCheck);
        }else {
            ivParseLike.setImageDrawable(likeUnCheck);
        }

        imageList.clear();
        imageList.addAll(storyBean.getImages());

        loadImageList();

        videoUrl = storyBean.getVideo();

        loadThumb();

        // The story's comment list replaces the field, so a tap by position reads this list.
        commentsBeanXList = storyBean.getComments();
        if (!commentsBeanXList.isEmpty()){
            if (detailCommonAdapter == null){
                detailCommonAdapter = new DetailCommonAdapter(this, commentsBeanXList);
            }else {
                detailCommonAdapter.setCommentsBeanXList(commentsBeanXList);
            }

            llEmpty.setVisibility(View.GONE);
            rvCommonList.setVisibility(View.VISIBLE);
        }else {
            llEmpty.setVisibility(View.VISIBLE);
            rvCommonList.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCommonResult(boolean result) {
        // The waiting dialog closes on both outcomes; only on success are the input, hint and
        // reply target reset.
        hideWaitingDialog();
        if (result){
            showToast("发表成功");
            etSendMessage.setText("");
            etSendMessage.setHint("说点什么吧");
            to_id = "0";

            SoftKeyboardUtil.hideSoftKeyboard(ParseDetailActivity.this);

            // Reloads the detail so the new comment and its count come from the server.
            requestDetail();
        }
    }

    /**
     * Updates the count locally instead of reloading: like_count "7" becomes "8", and an empty
     * count becomes "1".
     */
    @Override
    public void showLikeResult() {
        showToast("点赞成功");
        ivParseLike.setImageDrawable(likeCheck);
        if (!TextUtils.isEmpty(parseId)){
            parseBean.setIs_like("1");
            String numStr = parseBean.getLike_count();
            if (!TextUtils.isEmpty(numStr)){
                int curNum = Integer.parseInt(numStr);
                parseBean.setLike_count(curNum + 1 + "");
            }else {
                parseBean.setLike_count("1");
            }
            tvLikeNum.setText(parseBean.getLike_count());

            // Posts code 131 after a parse like, and code 132 after a story like.
            EventBus.getDefault().post(new MessageEvent(131));
        }else if (!TextUtils.isEmpty(storyId)){
            storyBean.setIs_like("1");
            String numStr = storyBean.getLike_count();
            if (!TextUtils.isEmpty(numStr)){
                int curNum = Integer.parseInt(numStr);
                storyBean.setLike_count(curNum + 1 + "");
            }else {
                storyBean.setLike_count("1");
            }
            tvLikeNum.setText(storyBean.getLike_count());

            EventBus.getDefault().post(new MessageEvent(132));
        }
    }

    @Override
    public void deleteComment() {
        // Called by the presenter after a comment is deleted; the reload refreshes the list and
        // counts.
        requestDetail();
    }

    /**
     * Delivered on the main thread, so requestDetail and the view updates it leads to run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if (messageEvent.getWhat() == 109){
            requestDetail();
        }
    }


}
