/*
 * Lists the user's house group-buy entries with pull-to-refresh only, and lets each entry be
 * opened or shared. requestData fetches the whole list for the stored token without a page number,
 * and showData puts it into the adapter. Tapping an entry's share view copies that entry's houses
 * text, thumbnail, discount text and link into fields, then opens the one-key share panel.
 * shareContentCustomizeCallback reads those fields later to build the message for the platform the
 * user picks. Any other tap on an entry opens HouseSpellDetailActivity for its spell id.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityMyGroupBuyingBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellDetailActivity;
import com.brametec.woniuge.ui.mine.adapter.MyHouseSpellAdapter;
import com.brametec.woniuge.ui.mine.bean.MySpellBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGroupBuyingActivity extends BaseActivity {

    private ActivityMyGroupBuyingBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView rvGroupBuying;

    /**
     * Backing list given to MyHouseSpellAdapter and read by the click handler by position; it is
     * only cleared and refilled in place.
     */
    private List<MySpellBean.SpellListBean> dataList = new ArrayList<>();
    /**
     * requestData sends no page, so page is only used by showData to spot the first batch after a
     * refresh.
     */
    private int page = 1;
    private int action;
    private MyHouseSpellAdapter mAdapter;
    private String token;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyGroupBuyingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {

        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("我的房拼拼");
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvGroupBuying = binding.includeRefresh.recycleViewRefresh;
        // Unlike the other list screens here, the layout manager and decoration are set in
        // initView, before initData attaches the adapter.
        rvGroupBuying.setLayoutManager(new LinearLayoutManager(this));
        rvGroupBuying.addItemDecoration(new MyItemDecoration());
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        MaterialHeader mHeader = new MaterialHeader(App.getContext());
        mHeader.setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(mHeader);
        // Load-more is off and requestData sends no page, so each refresh reloads the full list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestData();
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");
        mAdapter = new MyHouseSpellAdapter(this, dataList);
        rvGroupBuying.setAdapter(mAdapter);

        // view tells which part of the row was tapped: the SHARE part starts a share, and any
        // other part opens the detail screen.
        mAdapter.setOnItemClickListener((view, position) -> {
            MySpellBean.SpellListBean spellListBean = dataList.get(position);
            if (view == MyHouseSpellAdapter.ViewName.SHARE) {

                // These fields must be set before oks.show, because the customize callback reads
                // them when the user picks a platform. Each share tap overwrites the values left
                // by the previous one.
                house = spellListBean.getHouses();
                shareThumb = spellListBean.getThumb();
                // The share text is a fixed lead-in followed by the entry's discount amount.
                shareContent = "跟好友一起买 " + spellListBean.getDiscount_amount();
                // An empty share_url falls back to the default link.
                if (!TextUtils.isEmpty(spellListBean.getShare_url())) {
                    shareUrl = spellListBean.getShare_url();
                } else {
                    shareUrl = DEFAULT_SHARE_URL;
                }

                //一键分享
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // Lets each chosen platform get its own content type and fields instead of one
                // fixed payload.
                oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
                oks.setCallback(new MyPlatformActionListener());
                oks.show(this);
            } else {
                Intent intent = new Intent(MyGroupBuyingActivity.this, HouseSpellDetailActivity.class);
                // The entry's spell id is passed under the extra key spellId.
                intent.putExtra("spellId", spellListBean.getSpell_id());
                startActivity(intent);
            }
        });
        // Hides the base loading view before the first load starts through autoRefresh.
        hideLoading();

        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Retry path: shows loading and reloads the list as a refresh would.
        showLoading();
        action = 0;
        page = 1;
        requestData();
    }


    private String shareThumb;
    private String shareContent;
    /**
     * Used whenever an entry has no share_url, and as the initial value of shareUrl.
     */
    private static final String DEFAULT_SHARE_URL = "https://m.share-site.example";
    private String shareUrl= DEFAULT_SHARE_URL;
    private String house;

    /**
     * Runs when the user picks a target in the share panel and uses the fields set by the most
     * recent share tap.
     */
    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // SMS is sent as a single plain-text body. It holds the houses text, the discount text
            // and the link after a details label, ending with a fixed app signature.
            if (ShortMessage.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(Platform.SHARE_TEXT);
                String shareText = house + "\n" + shareContent + "\n详情：\n" + shareUrl + "\n来自【蜗牛哥APP】";
                paramsToShare.setText(shareText);
            } else {
                // Every other platform gets a web-page share with the houses text as title and the
                // thumbnail as image.
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setTitle(house);
                paramsToShare.setText(shareContent);
                paramsToShare.setImageUrl(shareThumb);
                // QQ takes the link through setTitleUrl; every other web-page platform gets it
                // through setUrl.
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    public void showData(List<MySpellBean.SpellListBean> spell_list) {
        if (!spell_list.isEmpty()) {
            // Each refresh resets page to 1, so every non-empty reply clears the list and replaces
            // it, then leaves page at 2. An empty reply leaves the previous entries shown.
            if (page++ == 1) {
                dataList.clear();
            }
            dataList.addAll(spell_list);
            mAdapter.notifyDataSetChanged();
        }
        // Called for empty lists too, so RefreshLayoutHelper gets every result with action 0.
        RefreshLayoutHelper.getInstance().setLoadedState(spell_list, action, mRefreshLayout, this);
    }

    public void requestData() {
        HttpUtil.getInstance()
                .getApiService()
                .myHouseSpell(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<MySpellBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MySpellBean> mySpellBeanResultEntity) {
                        // A code that ResultCodeCheck rejects is handled like a network error; a
                        // reply with no data or no spell_list also shows the timeout state.
                        if (ResultCodeCheck.checkCode(MyGroupBuyingActivity.this, mySpellBeanResultEntity.getCode(), mySpellBeanResultEntity.getMsg())) {
                            if (mySpellBeanResultEntity.getData() != null && mySpellBeanResultEntity.getData().getSpell_list() != null) {
                                showData(mySpellBeanResultEntity.getData().getSpell_list());
                            } else {
                                showTimeout();
                            }
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        showTimeout();
                    }
                });
    }
}
