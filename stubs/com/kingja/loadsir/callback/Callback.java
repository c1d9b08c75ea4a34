// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (published to JCenter only): one state page
// (loading, empty, error...) shown over a registered view. Subclasses give its layout in onCreateView();
// a tap on it reloads (OnReloadListener) unless onReloadEvent() takes the tap.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    public Callback() {}

    protected abstract int onCreateView();

    /** True when the callback handles the tap itself, so no reload follows. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** True when the wrapped content stays visible under this state page. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Stand-in plumbing: the state page's view, inflated once, with the reload tap wired. */
    public View getRootView(Context context, OnReloadListener listener) {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) return;
                if (listener != null) listener.onReload(v);
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }
}
