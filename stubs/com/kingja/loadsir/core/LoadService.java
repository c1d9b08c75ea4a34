// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService: switches a registered target between its
// content (showSuccess) and a state page (showCallback).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /** Shows that state page; it must have been added with LoadSir.beginBuilder().addCallback(...). */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
