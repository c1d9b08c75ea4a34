/*
 * Provides static helpers that load images into an ImageView through Glide. Each helper builds a
 * RequestOptions with a placeholder, an error drawable, a disk cache strategy and an optional
 * transform, then starts an asynchronous load. The overloads that take a default image use -1 to
 * mean the method's own default drawable. cacheFile is the one helper that blocks and returns a
 * file instead of filling a view.
 */
package com.brametec.woniuge.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.brametec.woniuge.R;
import com.brametec.woniuge.utils.DensityUtil;

import java.io.File;

/**
 * Glide 管理类
 */
public class GlideManager {

    /**
     * Passing -1 selects the large default placeholder.
     */
    public static void loadImageByUrl(Context context, String imgUrl, ImageView imageView) {
        loadImageByUrl(context, imgUrl, imageView, -1);
    }

    public static void loadImageByUrl(Context context, String imgUrl, ImageView imageView,
                                      int defaultImage) {
        // Any value other than -1 is used as a drawable resource id, serving as both the
        // placeholder and the error image.
        if (-1 == defaultImage) {
            defaultImage = R.drawable.bg_default_img_large;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(defaultImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }


    /**
     * This loads a drawable or raw resource by id. DATA caches the unmodified source bytes.
     */
    public static void loadImageById(Context context, int imgId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_default_img_large)
                .error(R.drawable.bg_default_img_large)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context)
                .load(imgId)
                .apply(options)
                .into(imageView);
    }

    public static void loadGifById(Context context, int gifId, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // asGif forces GIF decoding. No placeholder or error image is set for GIF loads.
        Glide.with(context)
                .asGif()
                .load(gifId)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadGifByUrl(Context context, String gifUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context)
                .asGif()
                .load(gifUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String imgUrl, ImageView imageView) {
        loadCircleImage(context, imgUrl, imageView, -1);
    }

    public static void loadCircleImage(Context context, String imgUrl, ImageView imageView,
                                       int defaultImage) {
        // -1 falls back to the default avatar drawable.
        if (-1 == defaultImage) {
            defaultImage = R.drawable.ease_default_avatar;
        }
        // dontAnimate skips the cross-fade, and CircleCrop crops to a circle. ALL caches both the
        // source and the circular result. The request is also given high priority.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate()
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * A local file uses the fixed avatar placeholder and caches only the circle-cropped result.
     */
    public static void loadCircleImage(Context context, File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ease_default_avatar)
                .error(R.drawable.ease_default_avatar)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CircleCrop())
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    public static void loadRadiusImage(Context context, String imgUrl, ImageView imageView,
                                       int radius) {
        loadRadiusImage(context, imgUrl, imageView, radius, -1);
    }

    public static void loadRadiusImage(Context context, String imgUrl, ImageView imageView,
                                       int radius, int defaultImg) {
        if (-1 == defaultImg) {
            defaultImg = R.drawable.bg_default_img_large;
        }
        // The radius is given in dp and converted to pixels, so passing 8 rounds the corners by 8
        // dp on any screen density.
        RoundedCorners roundedCorners = new RoundedCorners(DensityUtil.dip2px(radius));
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .error(defaultImg)
                .transform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }


    /**
     * This uses the house-list default image for both the placeholder and the error image.
     */
    public static void loadHouseImageByUrl(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_house_list_default)
                .error(R.drawable.img_house_list_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * This works like loadHouseImageByUrl but uses the large house default image.
     */
    public static void loadHouseImageLargeByUrl(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_house_default_large)
                .error(R.drawable.img_house_default_large)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }



    /**
     * This downloads the image at the URL into Glide's cache and returns the cached file.
     */
    public static File cacheFile(Context context, String imgUrl) {
        File cacheFile = null;
        FutureTarget<File> futureTarget =
                Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(500, 500);
        try {
            // get() blocks the calling thread until the download ends. Any exception is printed,
            // and the method then returns null.
            cacheFile = futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheFile;
    }

}
