/*
 * Loads the hot-keyword list, reports a hot-keyword tap and fetches keyword matches for the search
 * screen. Each call runs the request on the RxJava io scheduler and handles the reply on the
 * Android main thread. Replies pass through ResultCodeCheck.checkCode before anything reaches the
 * SearchView. The methods share no state and can be called in any order.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.view.SearchView;
import com.brametec.woniuge.ui.house.bean.HotSearchBean;
import com.brametec.woniuge.ui.house.bean.MatchingBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchView> {

    public SearchPresenter() {
    }

    /**
     * 获取热门搜索列表
     */
    public void getHotList(String areaId) {
        // The chain is bound with bindLifecycle(), and its callbacks call getView(). If the code
        // check fails, nothing more happens here. A missing data object and a missing keyword list
        // both lead to the same failure toast as a network error.
        HttpUtil.getInstance()
                .getApiService()
                .getHotKeywords(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HotSearchBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HotSearchBean> resultEntity) {
                        // When checkCode returns false, no view method is called, so any user
                        // feedback for a bad code comes only from checkCode itself.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getKeywords_list() != null) {
                                getView().showHotKeywords(resultEntity.getData().getKeywords_list());
                            } else {
                                getView().showToast("热门搜索列表获取失败");
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showToast("热门搜索列表获取失败");
                    }
                });
    }

    /**
     * 点击热门关键词
     */
    public void clickHotKeyword(String id) {
        // Unlike the other two requests, this chain has no bindLifecycle(). Its result never
        // reaches the view. Only the server message is logged, and errors are dropped with an
        // empty handler.
        HttpUtil.getInstance()
                .getApiService()
                .hotKeywordClick(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        Logger.i("clickHotKeyword() --- " + resultEntity.getMsg());
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {

                    }
                });
    }

    /**
     * 关键词匹配
     */
    public void matching(String areaId, String keyword) {
        // A passing code sends getData() straight to showMatching without a null check, so the
        // view must accept a null MatchingBean. Errors show the shared onError string through
        // ToastUtil rather than through the view.
        HttpUtil.getInstance()
                .getApiService()
                .matching(areaId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<MatchingBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MatchingBean> result) {
                        if (ResultCodeCheck.checkCode(result.getCode(), result.getMsg())) {
                            getView().showMatching(result.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });

    }
}
