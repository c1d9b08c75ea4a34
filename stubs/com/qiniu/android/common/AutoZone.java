// Stand-in for the Qiniu SDK's com.qiniu.android.common.AutoZone: the region found from the upload token.
// The stand-in stores uploads locally (see UploadManager), so the region is not used.
package com.qiniu.android.common;

public final class AutoZone extends Zone {

    public static final AutoZone autoZone = new AutoZone();

    public AutoZone() {}
}
