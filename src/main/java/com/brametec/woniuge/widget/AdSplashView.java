/*
 * Builds a white full-screen FrameLayout with a centre-cropped image and a skip button, and adds
 * it over the activity's content. A main-thread handler re-posts tick every second until the count
 * runs out. The dismissed flag lets dismiss remove the view and notify the listener only once,
 * whether skip, the timer or an image click triggers it. updateSplashData stores the URL and GIF
 * flag in SpUtil and preloads the image; the constructor plays it as a GIF only when its URL
 * matches the stored one and the flag is set.
 */
package com.brametec.woniuge.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.LayoutSplashSkipButtonBinding;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SpUtil;

/**
 * Full-screen splash ad laid over an activity, with a skip button that counts the seconds down.
 * The image is fetched ahead (updateSplashData) when the splash screen learns of a new ad.
 */
public class AdSplashView extends FrameLayout {

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        void onSplashViewDismiss();
    }

    private static final String SP_IMG_URL = "splash_img_url";
    private static final String SP_IS_GIF = "splash_is_gif";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LayoutSplashSkipButtonBinding skipBinding;
    private final OnSplashViewActionListener listener;
    private final int duration;
    private int remaining;
    private boolean dismissed;

    /**
     * With seconds = 3 the button shows 3s at start, then 2s and 1s on the next two ticks, and the
     * third tick reaches 0 and dismisses.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                dismiss();
            } else {
                showRemaining();
                handler.postDelayed(this, 1000);
            }
        }
    };

    private AdSplashView(Activity activity, String imgUrl, String actionUrl, int seconds,
                         OnSplashViewActionListener listener) {
        super(activity);
        this.listener = listener;
        this.duration = seconds;
        this.remaining = seconds;
        setBackgroundColor(Color.WHITE);
        // Being clickable, the overlay takes touches instead of letting them reach the activity
        // beneath it.
        setClickable(true);

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean isGif = TextUtils.equals(imgUrl, SpUtil.getString(SP_IMG_URL, null))
                && SpUtil.getBoolean(SP_IS_GIF, false);
        if (isGif) {
            // The DATA disk strategy matches the preload in updateSplashData, so a preloaded image
            // is read from the disk cache.
            Glide.with(activity).asGif().load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        } else {
            Glide.with(activity).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        }
        imageView.setOnClickListener(v -> {
            // Taps do nothing when there is no link or after dismissal. Dismissing before
            // notifying means the listener acts once the overlay has already gone.
            if (!TextUtils.isEmpty(actionUrl) && !dismissed) {
                dismiss();
                if (listener != null) {
                    listener.onSplashImageClick(actionUrl);
                }
            }
        });

        // The button is inflated without attaching it, so it can be added next with its own
        // top-end layout params.
        skipBinding = LayoutSplashSkipButtonBinding.inflate(LayoutInflater.from(activity), this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        int margin = DensityUtil.dip2px(15);
        // The top margin adds the status bar height, keeping the button below it in a full-screen
        // layout.
        params.setMargins(margin, DensityUtil.getStatusBarHeight() + margin, margin, margin);
        addView(skipBinding.getRoot(), params);
        skipBinding.tvSkipButtonTitle.setText("跳过");
        // Progress is measured in elapsed seconds: for 5 seconds, after two ticks remaining is 3
        // and progress is 2.
        skipBinding.progressBarSkipButton.setMax(seconds);
        skipBinding.getRoot().setOnClickListener(v -> dismiss());
        showRemaining();
    }

    /**
     * Lays the ad over the activity for the given seconds. Skip, the end of the count or a click
     * on the image (when it has a link) dismisses it; the listener hears of each.
     */
    public static AdSplashView showSplashView(@NonNull Activity activity, String imgUrl, String actionUrl,
                                              int seconds, OnSplashViewActionListener listener) {
        AdSplashView view = new AdSplashView(activity, imgUrl, actionUrl, seconds, listener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The first tick runs one second after the view is added; the constructor has already
        // shown the full count.
        view.handler.postDelayed(view.tick, 1000);
        return view;
    }

    /**
     * Remembers the new ad and fetches its image into the cache, so it shows at once next time.
     */
    public static void updateSplashData(@NonNull Activity activity, String imgUrl, String actionUrl, boolean isGif) {
        SpUtil.putString(SP_IMG_URL, imgUrl);
        SpUtil.putBoolean(SP_IS_GIF, isGif);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(App.getContext()).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }
    }

    public static void clearSplashData() {
        // Resetting the GIF flag means a cleared entry is never loaded as a GIF.
        SpUtil.putString(SP_IMG_URL, "");
        SpUtil.putBoolean(SP_IS_GIF, false);
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacks(tick);
        // The view is removed only when its parent is a ViewGroup; with no parent, only the
        // listener is told.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onSplashViewDismiss();
        }
    }

    private void showRemaining() {
        skipBinding.tvSkipButtonDuration.setText(remaining + "s");
        skipBinding.progressBarSkipButton.setProgress(duration - remaining);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops the countdown when the activity detaches the view without dismiss being
        // called. In that case dismissed stays false and the listener is not told.
        handler.removeCallbacks(tick);
    }
}
