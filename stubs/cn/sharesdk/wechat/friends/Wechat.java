// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat: sharing to a WeChat friend.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {}

    @Override
    public String getName() {
        return NAME;
    }
}
