/*
 * Shows encyclopedia categories as tabs over a ViewPager, with one BuyEncyclopediaFragment per
 * tag, plus a search box that posts searches over EventBus. initData asks the presenter for tags,
 * and getTagsSuccess then builds titles and fragments in the same order and wires up the adapter
 * and tab layout. The TextWatcher keeps keyWord in step with the box. currentIndex, updated on
 * page selection, picks which tag id goes with each search or clear event (code 135). Switching
 * pages while text is present clears the box, which posts an empty-keyword event for the tab being
 * left.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityBuyEncyclopediaBinding;
import com.brametec.woniuge.helper.IndicatorVpAdapter;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaTagBean;
import com.brametec.woniuge.ui.homepage.fragment.BuyEncyclopediaFragment;
import com.brametec.woniuge.ui.homepage.presenter.BuyEncyclopediaPresenter;
import com.brametec.woniuge.ui.homepage.view.BuyEncyclopediaView;
import com.brametec.woniuge.utils.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EncyclopediaActivity extends BaseActivity<BuyEncyclopediaView, BuyEncyclopediaPresenter>
        implements BuyEncyclopediaView {
    private ActivityBuyEncyclopediaBinding binding;

    /**
     * Parallel lists: index i in fragments, mTitleDataList and titleList always refers to the same
     * tag, as filled by getTagsSuccess.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<EncyclopediaTagBean.TagsBean> mTitleDataList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();// 存放标题文字的list


    /**
     * Starts at 0 and is checked against mTitleDataList.size() before indexing, so Enter or clear
     * before tags load posts nothing.
     */
    private int currentIndex;
    private EditText etInput;
    private ImageView ivInputEmpty;
    /**
     * Null until the first edit, then the box's current text.
     */
    private String keyWord;

    //  搜索输入框
    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Shows the clear icon only while there is text; INVISIBLE keeps its space in the layout.
        @Override
        public void afterTextChanged(Editable s) {
            keyWord = s.toString();
            if (TextUtils.isEmpty(keyWord)) {
                ivInputEmpty.setVisibility(View.INVISIBLE);
            } else {
                ivInputEmpty.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityBuyEncyclopediaBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BuyEncyclopediaPresenter createPresenter() {
        return new BuyEncyclopediaPresenter();
    }

    @Override
    public void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_tool04);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());
        etInput = binding.includeSearch.etSearchInput;
        ivInputEmpty = binding.includeSearch.ivSearchInputEmpty;
        etInput.setHint("搜索您想看的文章");
        etInput.addTextChangedListener(mTextWatcher);
        etInput.setOnKeyListener((v, keyCode, event) -> {
            // Enter delivers both ACTION_DOWN and ACTION_UP, so matching only ACTION_UP posts one
            // search per press. Returning false still lets the EditText handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP
                    && currentIndex < mTitleDataList.size()) {
                // 隐藏软键盘
                SoftKeyboardUtil.hideSoftKeyboard(EncyclopediaActivity.this);
                // 执行搜索操作
                EventBus.getDefault().post(new MessageEvent(135, mTitleDataList.get(currentIndex).getTag_id(), keyWord));
            }
            return false;
        });

        ivInputEmpty.setOnClickListener(v -> {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            // setText("") triggers afterTextChanged, which resets keyWord to "" and hides this
            // icon.
            etInput.setText("");
            if (currentIndex < mTitleDataList.size()) {
                EventBus.getDefault().post(new MessageEvent(135, mTitleDataList.get(currentIndex).getTag_id(), ""));
            }
        });

        binding.viewPagerEncyclopedia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The click runs before currentIndex changes, so the empty event targets the old
                // tab. For example, moving from page 0 to 2 with text posts for tag 0, then
                // currentIndex becomes 2.
                if (!TextUtils.isEmpty(keyWord)) {
                    // 模拟点击事件 清空
                    ivInputEmpty.performClick();
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData() {
        mPresenter.getTags();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.llEncyclopedia;
    }

    /**
     * Reload repeats the same tag request behind the loading view.
     */
    @Override
    protected void onMyReload(View v) {
        // 重新加载
        showLoading();
        mPresenter.getTags();
    }

    @Override
    public void getTagsSuccess(EncyclopediaTagBean bean) {
        // A null bean or tag list only ends loading and leaves the pager without an adapter.
        if (bean == null || bean.getTags() == null) {
            hideLoading();
            return;
        }
        // 添加标题， Fragment
        mTitleDataList.addAll(bean.getTags());
        for (int i = 0; i < mTitleDataList.size(); i++) {
            titleList.add(mTitleDataList.get(i).getTitle());
            BuyEncyclopediaFragment fragment = new BuyEncyclopediaFragment();
            Bundle contentBundle = new Bundle();
            // Each fragment gets its tag id under "tag_id" in its arguments.
            contentBundle.putString("tag_id", mTitleDataList.get(i).getTag_id());
            fragment.setArguments(contentBundle);
            fragments.add(fragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED.
        IndicatorVpAdapter adapter = new IndicatorVpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titleList);
        binding.viewPagerEncyclopedia.setAdapter(adapter);
        // Builds the tabs from the adapter's pages and keeps tab and page selection in sync.
        binding.tabLayoutEncyclopedia.setupWithViewPager(binding.viewPagerEncyclopedia);
        hideLoading();
    }
}
