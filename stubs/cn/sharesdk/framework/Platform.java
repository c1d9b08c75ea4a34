// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (the real one hands shares to the WeChat/QQ apps
// and the vendor's server). share() checks the parameters the share type needs, hands the share over
// (send(), which the SMS platform overrides) and reports onComplete, or onError when something is
// missing, to the listener on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform() {}

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Forgets the signed-in account; the stand-in never signs in, so there is nothing stored. */
    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        ShareParams p = params.copy();
        String problem = check(p);
        main.post(() -> {
            String error = problem != null ? problem : send(p);
            if (listener == null) return;
            if (error != null) {
                listener.onError(this, ACTION_SHARE, new IllegalArgumentException(error));
            } else {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    /** Hands the share to the platform; null on success, else the reason it failed. */
    protected String send(ShareParams p) {
        // The base send only logs the parameters and reports success, so every share on Wechat,
        // WechatMoments or QQ that passes check completes, whereas the real ShareSDK hands it to
        // the platform's app or server.
        Log.i("ShareSDK", getName() + " share: " + p);
        return null;
    }

    private static String check(ShareParams p) {
        switch (p.shareType) {
            case SHARE_TEXT:
                return TextUtils.isEmpty(p.text) ? "text share without text" : null;
            case SHARE_IMAGE:
                return p.imageData == null && TextUtils.isEmpty(p.imageUrl) ? "image share without image" : null;
            case SHARE_WEBPAGE:
                return TextUtils.isEmpty(p.url) && TextUtils.isEmpty(p.titleUrl) ? "webpage share without url" : null;
            case SHARE_WXMINIPROGRAM:
                return TextUtils.isEmpty(p.wxUserName) ? "mini program share without user name" : null;
            default:
                return "unknown share type " + p.shareType;
        }
    }

    public static class ShareParams {
        int shareType;
        String title, text, imageUrl, url, titleUrl, wxUserName, wxPath;
        Bitmap imageData;

        public ShareParams() {}

        public void setShareType(int shareType) { this.shareType = shareType; }

        public void setTitle(String title) { this.title = title; }

        public void setText(String text) { this.text = text; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public void setUrl(String url) { this.url = url; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public void setImageData(Bitmap imageData) { this.imageData = imageData; }

        public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }

        public void setWxPath(String wxPath) { this.wxPath = wxPath; }

        public String getText() { return text; }

        ShareParams copy() {
            ShareParams c = new ShareParams();
            c.shareType = shareType;
            c.title = title;
            c.text = text;
            c.imageUrl = imageUrl;
            c.url = url;
            c.titleUrl = titleUrl;
            c.imageData = imageData;
            c.wxUserName = wxUserName;
            c.wxPath = wxPath;
            return c;
        }

        @Override
        public String toString() {
            return "{type=" + shareType + ", title=" + title + ", text=" + text + ", url=" + url
                    + ", titleUrl=" + titleUrl + ", imageUrl=" + imageUrl + ", image=" + (imageData != null)
                    + ", wxUserName=" + wxUserName + ", wxPath=" + wxPath + "}";
        }
    }
}
