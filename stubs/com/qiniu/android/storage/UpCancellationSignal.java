// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UpCancellationSignal: polled during an upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
