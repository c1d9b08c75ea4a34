/*
 * Handles taps on home-page advertisements for houses and wiki entries. Each tap first reports the
 * ad id to the server, then opens either a web page in HtmlActivity when the jump type is "1" or a
 * native detail screen for any other jump type. The report request is fire-and-forget and
 * navigation does not wait for its result.
 */
package com.brametec.woniuge.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc 广告点击
 */
public class AdClickUtil {
    /**
     * 点击首页楼盘广告
     *
     * @param context
     * @param bean
     */
    public static void onHouseAdClick(Context context, HouseBean bean) {
        // The click is reported before any check, so it is counted even when no screen opens
        // afterwards.
        adClick(bean.getId());
        if ("1".equals(bean.getJump_type())) {
            // An empty link makes the tap do nothing beyond the report; no toast or log is
            // produced.
            if (!TextUtils.isEmpty(bean.getLink())) {
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("html_url", bean.getLink());
                intent.putExtra("html_title", bean.getTitle());
                intent.putExtra("html_interaction", true);
                context.startActivity(intent);
            }
        } else {
            // Any jump type other than "1", including null, goes to the house detail page, which
            // needs a non-empty jump id.
            if (TextUtils.isEmpty(bean.getJump_id())) {
                Logger.e("houseId cannot be null");
                ToastUtil.showToast("无效楼盘");
                return;
            }
            Intent intent = new Intent(context, HouseDetailActivity.class);
            intent.putExtra("house_id", bean.getJump_id());
            context.startActivity(intent);
        }
    }

    /**
     * 点击首页百科广告
     *
     * @param context
     * @param bean
     */
    public static void onWikiAdClick(Context context, EncyclopediaItemBean.WikiListBean bean) {
        adClick(bean.getId());
        if ("1".equals(bean.getJump_type())) {
            if (!TextUtils.isEmpty(bean.getLink())) {
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("html_url", bean.getLink());
                intent.putExtra("html_title", bean.getTitle());
                intent.putExtra("html_interaction", true);
                context.startActivity(intent);
            }
        } else {
            // Unlike the house branch, wiki_id is passed without an emptiness check.
            Intent intent = new Intent(context, EncyclopediaDetailActivity.class);
            intent.putExtra("wiki_id", bean.getWiki_id());
            context.startActivity(intent);
        }
    }

    /**
     * 广告点击
     *
     * @param adId
     */
    private static void adClick(String adId) {
        // The subscription is not bound to any lifecycle and the response body is ignored;
        // failures are only logged.
        HttpUtil.getInstance().getApiService()
                .adClick(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<Object>>() {
                    @Override
                    public void onNextImpl(ResultEntity<Object> objectResultEntity) {

                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        Logger.e(errorMsg);
                    }
                });
    }
}
