/*
 * Loads images by URL or path into image views through the xUtils image loader, falling back to a
 * drawable resource when a load fails, is cancelled or yields nothing. Each method returns at once
 * on a null view and applies the result later from the loader callbacks. The shorter set overloads
 * fill in CENTER_CROP and the default avatar. setDegreeZero also rotates the bitmap by the degree
 * read for the file, and setRiv targets a RoundedImageView.
 */
package com.dorrivel.core.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.dorrivel.R;
import com.dorrivel.app.ui.view.roundimage.RoundedImageView;

import core.utils.LogUtils;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BackgroundUtils {
    /**
     * 加载图片背景，图片会自适应view
     * @param iv
     * @param url
     */
    public static void set(final ImageView iv, final String url) {
        set(iv, url, ScaleType.CENTER_CROP, R.drawable.default_avatar);
    }

    /**
     * Same as the two-argument form, but with a fallback resource chosen by the caller instead of
     * the default avatar.
     */
    public static void set(final ImageView iv, final String url, final Integer defaultImage) {
        set(iv, url, ScaleType.CENTER_CROP, defaultImage);
    }

    /**
     * 加载图片背景，图片会自适应view
     * @param iv
     * @param url
     * @param type
     * @param defaultImage 默认图片ID
     */
    public static void set(final ImageView iv, final String url, final ScaleType type, final Integer defaultImage) {
        if(iv == null){
            return;
        }

        // The failure drawable is given to the loader too, while the callbacks also set
        // defaultImage themselves; ARGB_8888 keeps full colour and alpha.
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(type)
                .setFailureDrawableId(defaultImage)
                .setConfig(Bitmap.Config.ARGB_8888).build();

        // loadImage1 and loadImage2 are logged around the call and loadImage3 and loadImage4 only
        // on success, so a log without loadImage3 shows the load never succeeded.
        LogUtils.i("loadImage1:"+url);

        // The load is asynchronous, so the callbacks run after this method returns. The type
        // argument is passed to the loader options, and each callback also sets it on the view
        // itself.
        x.image().loadDrawable(url, options, new Callback.CommonCallback<Drawable>() {

            @Override
            public void onSuccess(Drawable drawable) {
                LogUtils.i("loadImage3:"+url);
                iv.setScaleType(type);

                // A successful load that brings no drawable still shows the fallback, so the view
                // is not left with its previous image.
                if (drawable != null) {
                    iv.setImageDrawable(drawable);
                } else {
                    iv.setImageResource(defaultImage);
                }
                LogUtils.i("loadImage4:"+url);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                iv.setScaleType(type);
                iv.setImageResource(defaultImage);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                iv.setScaleType(type);
                iv.setImageResource(defaultImage);
            }

            @Override
            public void onFinished() {

            }
        });

        LogUtils.i("loadImage2:"+url);
    }

    /**
     * 加载图片背景，图片会自适应view
     * 此图片图形会自动校正旋转
     * @param iv
     * @param path
     * @param defaultImage 默认图片ID
     */
    public static void setDegreeZero(final ImageView iv, final String path, final Integer defaultImage) {
        if(iv == null){
            return;
        }

        // The scale type is set at once, before the load starts, rather than inside the callbacks.
        iv.setScaleType(ScaleType.CENTER_CROP);
        // The degree is read once, before loading, and is captured by the callback.
        final int degree = ImageUtils.readPictureDegree(path);
        ImageOptions options = new ImageOptions.Builder()
                .setConfig(Bitmap.Config.ARGB_8888).build();
        x.image().loadDrawable(path, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable != null) {
                    // Expects the drawable to be a BitmapDrawable. Rotating a 400x300 bitmap by 90
                    // gives a 300x400 bitmap, smoothed because the last createBitmap argument is
                    // true.
                    if(degree != 0){
                        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degree);
                        Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        iv.setImageBitmap(rotaBitmap);
                    }else{
                        iv.setImageDrawable(drawable);
                    }
                } else {
                    // defaultImage may be null here, and then a failed or empty load leaves the
                    // view as it was.
                    if(defaultImage != null){
                        iv.setImageResource(defaultImage);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if(defaultImage != null){
                    iv.setImageResource(defaultImage);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                if(defaultImage != null){
                    iv.setImageResource(defaultImage);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 设置图形圆形显示自动背景
     * @param riv
     * @param path
     * @param defaultImage
     */
    public static void setRiv(final RoundedImageView riv, final String path, final int defaultImage) {
        if(riv == null){
            return;
        }

        // The fallback is a primitive int, so it is always applied on error or cancel, but a
        // success with a null drawable leaves the view unchanged.
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ScaleType.CENTER_CROP)
                .setFailureDrawableId(defaultImage)
                .setConfig(Bitmap.Config.ARGB_8888).build();
        x.image().loadDrawable(path, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable != null) {
                    riv.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                riv.setImageResource(defaultImage);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                riv.setImageResource(defaultImage);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
