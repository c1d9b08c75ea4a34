package com.brametec.woniuge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.orhanobut.logger.Logger;

/**
 * Connectivity changes: works out the network state and hands it to the screen's NetworkEvent.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final NetworkEvent networkEvent;

    public NetworkReceiver(NetworkEvent networkEvent) {
        this.networkEvent = networkEvent;
    }

    /**
     * -1: 无网络, 0: 移动网络, 1: WIFI
     */
    public interface NetworkEvent {
        void onNetChange(int netWorkState);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int state = getNetWorkState(context);
        Logger.i("network state: " + state);
        networkEvent.onNetChange(state);
    }

    private static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
