package com.brametec.woniuge.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.brametec.woniuge.receiver.HeadsetReceiver;
import com.brametec.woniuge.utils.SpUtil;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Application: keeps the list of open activities, reads the session (token, current city) from
 * the preferences and watches headset plugs.
 */
public class App extends Application {

    private static App instance;
    private static Context context;

    private HttpProxyCacheServer proxy;
    private final List<Activity> activityList = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // The system delivers headset plugs only to receivers registered at run time.
        registerReceiver(new HeadsetReceiver(), new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Video cache proxy, built on first use.
     */
    public static HttpProxyCacheServer getProxy() {
        App app = getInstance();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(context);
        }
        return app.proxy;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Removes the activity from the list; it is being destroyed, so it is not finished again.
     */
    public void finishActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(cls)) {
                activityList.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public boolean activityExisted(Class<?> cls) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public String getToken() {
        return SpUtil.getString("token", "");
    }

    /**
     * Logged in when a token is stored (LoginHelper.loginSuccess stores it, logout clears it).
     */
    public boolean getLoginFlag() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The chosen city, or the server's default city when none has been chosen yet; never null.
     */
    public String getCurrentCity() {
        String city = SpUtil.getString("current_city", "");
        if (TextUtils.isEmpty(city)) {
            city = SpUtil.getString("default_city", "");
        }
        return city;
    }

    public String getCurrentCityId() {
        String areaId = SpUtil.getString("current_area_id", "");
        if (TextUtils.isEmpty(areaId)) {
            areaId = SpUtil.getString("default_area_id", "");
        }
        return areaId;
    }
}
