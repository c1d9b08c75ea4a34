package com.brametec.woniuge.ui.base;

import androidx.lifecycle.LifecycleOwner;

import com.brametec.woniuge.api.RxLifecycleUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import java.lang.ref.WeakReference;

import io.reactivex.Completable;

/**
 * Presenter base: holds its view weakly and the lifecycle owner its requests are bound to.
 */
public class BasePresenter<V> {

    private WeakReference<V> mViewRef;
    private LifecycleOwner mLifecycleOwner;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        mLifecycleOwner = null;
    }

    /**
     * Disposes the request with the attached owner's lifecycle; once detached, at once.
     */
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        if (mLifecycleOwner == null) {
            return AutoDispose.autoDisposable(Completable::complete);
        }
        return RxLifecycleUtil.bindLifecycle(mLifecycleOwner);
    }
}
