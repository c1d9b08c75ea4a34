// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir: the app-wide set of state pages
// (beginBuilder()...commit()) and register(), which wraps an Activity's content or a View in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultLoadSir = new LoadSir(new Builder());

    final List<Class<? extends Callback>> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder b) {
        List<Class<? extends Callback>> types = new ArrayList<>();
        // Only the classes of the added callbacks are kept, so fields set on those instances
        // before addCallback are lost here, unlike LoadSir, whose layouts show copies of the added
        // instances.
        for (Callback c : b.callbacks) types.add(c.getClass());
        callbacks = Collections.unmodifiableList(types);
        defaultCallback = b.defaultCallback;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps the target (an Activity's content or a View, in place in its parent) and shows the default state page. */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        View content;
        ViewGroup parent;
        int index = 0;
        ViewGroup.LayoutParams params = null;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("LoadSir can register an Activity or a View, not " + target);
        }
        if (parent != null && content != null) {
            index = parent.indexOfChild(content);
            params = content.getLayoutParams();
            parent.removeView(content);
        }
        LoadLayout layout = new LoadLayout(content != null ? content.getContext() : ((Activity) target), content, listener, this);
        if (parent != null) {
            if (params != null) parent.addView(layout, index, params);
            else parent.addView(layout, index);
        }
        LoadService service = new LoadService(layout);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this set the one getDefault() gives. */
        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }
    }
}
