/*
 * Pages through one set of pictures given as a serializable argument, in a ViewPager that opens at
 * the argument's currentItem index. PhotoPageAdapter gets the thumbnail and full URL lists, and
 * tapping a page opens VRActivity with that page's URL and the argument title.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.VRActivity;
import com.brametec.woniuge.ui.homepage.adapter.PhotoPageAdapter;
import com.brametec.woniuge.ui.homepage.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class PhotosFragment extends BaseFragment {
    ViewPager mViewPager;
    private PictureBean.PicturesBean picturesBean;
    private String title = "";
    private List<String> urlList = new ArrayList<>();
    private int currentItem;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_photos;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        mViewPager = rootView.findViewById(R.id.viewPager_photos_fragment);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            picturesBean = (PictureBean.PicturesBean) getArguments().getSerializable("picture");
            title = getArguments().getString("title");
            currentItem = getArguments().getInt("currentItem");
        }
        // Without a picture argument, nothing is set up and the method returns before hideLoading
        // runs.
        if (picturesBean == null) return;
        // Kept so the click handler can map a page position to its URL.
        urlList.addAll(picturesBean.getUrls());
        PhotoPageAdapter adapter = new PhotoPageAdapter(picturesBean.getThumbs(), picturesBean.getUrls());
        mViewPager.setAdapter(adapter);
        adapter.setOnImgClickListener(new PhotoPageAdapter.OnImgClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the tapped page index in urlList, whose order matches getUrls.
                String s = urlList.get(position);

                Intent intent = new Intent(getContext(), VRActivity.class);
                intent.putExtra("html_title", title);
                intent.putExtra("html_url", s);
                startActivity(intent);
            }
        });
        // Set after the adapter is attached, since the pager has no pages before that.
        mViewPager.setCurrentItem(currentItem);

        hideLoading();
    }

}
