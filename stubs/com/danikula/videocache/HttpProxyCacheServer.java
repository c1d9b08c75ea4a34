// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves.
// No local caching proxy runs: getProxyUrl hands back the original URL, which plays as it is.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * The URL to play: the original one (streamed directly, not cached).
     */
    public String getProxyUrl(String url) {
        return url;
    }

    /**
     * Nothing to stop, as no proxy runs.
     */
    public void shutdown() {
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Cache size limit; kept for the caller, as nothing is cached.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context);
        }
    }
}
