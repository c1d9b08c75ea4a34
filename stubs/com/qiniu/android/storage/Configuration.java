// Stand-in for the Qiniu SDK's com.qiniu.android.storage.Configuration: upload settings (only the region).
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.Zone;

public final class Configuration {

    final Zone zone;

    private Configuration(Builder b) {
        zone = b.zone;
    }

    public static class Builder {
        private Zone zone = AutoZone.autoZone;

        public Builder() {}

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
