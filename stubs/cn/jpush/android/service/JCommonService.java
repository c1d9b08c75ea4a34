// Stand-in for JPush's cn.jpush.android.service.JCommonService: the SDK's long-running service, which the
// app subclasses and declares. Without the push connection there is nothing for it to do.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    public JCommonService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
