/*
 * Contract for views that show toasts and loading, empty, timeout and error states.
 */
package com.brametec.woniuge.ui.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showToast(String toast);

    void showEmpty();

    void showTimeout();

    void showError();
}
