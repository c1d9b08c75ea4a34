package com.brametec.woniuge;

import com.brametec.woniuge.server.MockServer;

/**
 * One server replacement per test JVM on a free loopback port; the app's HttpUtil reads its URL
 * from the "woniuge.server" setting when it is first used.
 */
public final class TestServer {
    private static MockServer server;

    private TestServer() {
    }

    public static synchronized MockServer get() {
        if (server == null) {
            server = MockServer.start(0);
            System.setProperty("woniuge.server", server.baseUrl());
        }
        return server;
    }
}
