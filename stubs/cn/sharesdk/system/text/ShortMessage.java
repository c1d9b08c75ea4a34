// Stand-in for ShareSDK's cn.sharesdk.system.text.ShortMessage: sharing by SMS, which opens the messaging
// app (an ACTION_SENDTO "smsto:" intent with the text as sms_body) on MobSDK's context.
package cn.sharesdk.system.text;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;

public class ShortMessage extends Platform {

    public static final String NAME = "ShortMessage";

    public ShortMessage() {}

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String send(ShareParams p) {
        Context context = MobSDK.getContext();
        if (context == null) return super.send(p);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", p.getText());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            Log.w("ShareSDK", "no messaging app", e);
            return "no messaging app";
        }
    }
}
