// Stand-in for OnekeyShare's cn.sharesdk.onekeyshare.ShareContentCustomizeCallback: fills in the share for
// the platform the user picked.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
