// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments: sharing to WeChat Moments.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {}

    @Override
    public String getName() {
        return NAME;
    }
}
