package com.brametec.woniuge.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that hands each tick and the finish to a listener, so SMS-code buttons can
 * show the seconds left.
 */
public class MyCountDownTimer extends CountDownTimer {

    private CountListener countListener;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (countListener != null) {
            countListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (countListener != null) {
            countListener.onFinish();
        }
    }

    public interface CountListener {
        void onTick(Long millisUntilFinished);

        void onFinish();
    }
}
