/*
 * Reports the result of a share action by logging it and showing a toast. A success toast appears
 * for every platform except WeChat friends, WeChat Moments and SMS. An error or a cancel always
 * shows a toast.
 */
package com.brametec.woniuge.listener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class MyPlatformActionListener implements PlatformActionListener {


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Logger.i("onComplete: " + platform);
        // The platform is matched by name against the three SDK constants. The empty branch exists
        // only so that these platforms skip the success toast.
        if (platform.getName().equals(Wechat.NAME) ||
                platform.getName().equals(WechatMoments.NAME) ||
                platform.getName().equals(ShortMessage.NAME)
        ) {
            // 微信、朋友圈和短信不提示分享成功
        } else {
            ToastUtil.showToast("分享成功");
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Logger.i("onError: " + throwable);
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Logger.i("onCancel: " + platform);
        ToastUtil.showToast("用户取消");
    }
}
