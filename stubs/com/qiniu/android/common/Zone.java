// Stand-in for the Qiniu SDK's com.qiniu.android.common.Zone: the storage region uploads go to.
package com.qiniu.android.common;

public abstract class Zone {
    protected Zone() {}
}
