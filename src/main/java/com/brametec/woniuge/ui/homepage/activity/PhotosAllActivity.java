/*
 * Lists every photo catalog of a house in one vertical list, using the house id, title and catalog
 * list passed in the intent. initData attaches PhotosAdapter to an empty list first, then fills
 * that same list and notifies the adapter.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.PhotosAdapter;
import com.brametec.woniuge.ui.homepage.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class PhotosAllActivity extends BaseActivity {

    ConstraintLayout back;
    TextView tvTitle;
    RecyclerView mRecyclerView;

    private List<PictureBean.PicturesBean> adapterList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photos_all;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        back = findViewById(R.id.cl_toolbar_back);
        tvTitle = findViewById(R.id.tv_toolbar_title);
        mRecyclerView = findViewById(R.id.recyclerView_photos_all);
        tvTitle.setText(R.string.all_photos);
        back.setOnClickListener(v -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        String houseId = getIntent().getStringExtra("house_id");
        String title = getIntent().getStringExtra("title");
        List<PictureBean.PicturesBean> picturesList = (List<PictureBean.PicturesBean>) getIntent().getSerializableExtra("pictures");
        // 加载图片
        PhotosAdapter photosAdapter = new PhotosAdapter(this, houseId, title, adapterList, false);
        mRecyclerView.setAdapter(photosAdapter);
        // Without a pictures extra the list stays empty, but the loading indicator is still hidden
        // below.
        if (picturesList != null) {
            adapterList.clear();
            for (int i = 0; i < picturesList.size(); i++) {
                // Each catalog is preceded by a header entry built from its title with the flag
                // set to true, so n catalogs give 2n rows: header, catalog, header, catalog and so
                // on.
                adapterList.add(new PictureBean.PicturesBean(picturesList.get(i).getCatalog_title(), true));
                adapterList.add(picturesList.get(i));
            }
            photosAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }
}
