package com.brametec.woniuge.app;

/**
 * App-wide constants.
 */
public class AppConstant {

    /**
     * Debug build switch: logging, SDK debug flags, SMS codes filled in from the server reply.
     * Set with -Dwoniuge.debug=true.
     */
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("woniuge.debug", "false"));

    /**
     * Server base URL; ends with "/". Set with -Dwoniuge.server=http://host:port/ . Not final, so
     * a test that starts the server on a free port can point the app at it; HttpUtil rebuilds its
     * services when the value changes.
     */
    public static String BASE_URL = withSlash(System.getProperty("woniuge.server", "http://127.0.0.1:8800/"));

    /**
     * Smallest wallet balance, in yuan, that may be withdrawn.
     */
    public static final int WITHDRAW_MIN_MONEY = 100;

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
