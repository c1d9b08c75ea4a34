/*
 * Logs whether the received broadcast reports a plug-in and a microphone; each flag counts as true
 * for any nonzero value.
 */
package com.brametec.woniuge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

public class HeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "state" extra defaults to 0, so it reads as unplugged.
        boolean pluggedIn = intent.getIntExtra("state", 0) == 0 ? false : true;
        String name = intent.getStringExtra("name");
        boolean hasMicrophone = intent.getIntExtra("microphone", 0) == 0 ? false : true;
        String result = String.format("耳机插入: %b, 有麦克风: %b", pluggedIn, hasMicrophone);
        EMLog.d("HeadsetReceiver", result);
    }
}
