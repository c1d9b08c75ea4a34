package com.brametec.woniuge.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Mainland China mobile numbers: checking, masking, grouping and calling.
 */
public class MobileUtil {

    /**
     * 11 digits, starting with 1 and a second digit from 3 to 9, e.g. 13800000000.
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Hides the middle four digits: 13812345678 becomes 138****5678. Anything that is not 11
     * characters long comes back unchanged ("" for null).
     */
    public static String getSecurityPhone(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Groups an 11-digit number as 3-4-4 with "-": 138-1234-5678.
     */
    public static String getFormatPhone(String mobile) {
        return getFormatPhone(mobile, "-");
    }

    /**
     * Groups an 11-digit number as 3-4-4 with separator. Other lengths come back unchanged.
     */
    public static String getFormatPhone(String mobile, String separator) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + separator + mobile.substring(3, 7) + separator + mobile.substring(7);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void diallPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Places the call directly when CALL_PHONE is granted, otherwise falls back to the dialer.
     */
    public static void callPhone(Activity activity, String number) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        } else {
            diallPhone(activity, number);
        }
    }
}
