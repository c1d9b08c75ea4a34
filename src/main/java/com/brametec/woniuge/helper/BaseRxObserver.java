/*
 * Adapts RxJava's Observer to two callbacks: each value goes straight to onNextImpl, and an error
 * is logged and turned into a short user-facing message for onErrorImpl. onSubscribe and
 * onComplete do nothing, so no Disposable is kept here.
 */
package com.brametec.woniuge.helper;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for server calls: replies go to onNextImpl, failures to onErrorImpl with a readable,
 * never null message.
 */
public abstract class BaseRxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onNextImpl(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("request failed: " + e);
        onErrorImpl(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onNextImpl(T t);

    public abstract void onErrorImpl(String errorMessage);

    /**
     * Timeout, connection, HTTP and parse failures map to fixed messages, and an HTTP error
     * appends its status code, such as (500). Any other failure falls back to its exception text,
     * or to its class name when that text is null.
     */
    private static String errorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
