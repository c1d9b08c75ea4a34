// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UploadOptions.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * The params, mime type and CRC flag are ignored here, unlike the Qiniu SDK, which applies
     * them to the upload.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }

    boolean cancelled() {
        return cancellationSignal != null && cancellationSignal.isCancelled();
    }
}
