// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout: a FrameLayout holding the registered content
// and, over it, the state page being shown. Each LoadLayout makes its own instance of each state page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener listener;
    private final LoadSir loadSir;
    private final Map<Class<? extends Callback>, Callback> pages = new HashMap<>();
    private Callback current;

    LoadLayout(Context context, View content, Callback.OnReloadListener listener, LoadSir loadSir) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.loadSir = loadSir;
        if (content != null) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    void showCallback(Class<? extends Callback> type) {
        if (!loadSir.callbacks.contains(type)) {
            throw new IllegalArgumentException(type.getSimpleName() + " was not added to LoadSir");
        }
        runOnMain(() -> {
            if (current != null && current.getClass() == type) return;
            Callback page = pages.get(type);
            if (page == null) {
                try {
                    // Each page is a new instance made with the no-argument constructor, where
                    // LoadSir shows a serialized copy of the instance that was added.
                    page = type.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                pages.put(type, page);
            }
            hideCurrent();
            View view = page.getRootView(getContext(), listener);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (content != null) content.setVisibility(page.getSuccessVisible() ? VISIBLE : INVISIBLE);
            current = page;
            page.onAttach(getContext(), view);
        });
    }

    void showSuccess() {
        runOnMain(() -> {
            hideCurrent();
            if (content != null) content.setVisibility(VISIBLE);
        });
    }

    private void hideCurrent() {
        if (current == null) return;
        removeView(current.getRootView(getContext(), listener));
        current.onDetach();
        current = null;
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
