package com.tool.clock_in.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.tool.clock_in.R;

/**
 * Image loader used by the picture selector; every call first checks the context with
 * ActivityCompatHelper.assertValidRequest and quietly does nothing if the check fails.
 */
public class GlideEngine2 implements ImageEngine {

    private GlideEngine2() {
    }

    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    /**
     * Returns the one shared instance, created lazily and thread-safely by the holder class on
     * first use.
     */
    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     *
     * @param context 建议传入Activity,Fragment ,FragmentActivity对象,这样会和Glide请求的生命周期关联起来
     * @param url     资源url
     * @param imageView 目标ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Skipping here stops Glide from starting a request for a context that fails the
        // assertValidRequest check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context       建议传入Activity,Fragment ,FragmentActivity对象,这样会和Glide请求的生命周期关联起来
     * @param imageView     目标ImageView
     * @param url           资源url
     * @param maxWidth      图片最大宽度
     * @param maxHeight     图片最大高度
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The request is sized to maxWidth by maxHeight rather than to the ImageView's own size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载相册列表图片
     *
     * @param context  建议传入Activity,Fragment ,FragmentActivity对象,这样会和Glide请求的生命周期关联起来
     * @param url      资源url
     * @param imageView 目标ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album grid thumbnails are decoded at a fixed 200 by 200 and show the placeholder while
        // loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.default_placeholder)
                .into(imageView);
    }

    /**
     * 加载相册封面
     *
     * @param context 建议传入Activity,Fragment ,FragmentActivity对象,这样会和Glide请求的生命周期关联起来
     * @param url     资源url
     * @param imageView 目标ImageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are 180 by 180 bitmaps decoded at half that size, centre-cropped with
        // corners rounded by 8 px.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.default_placeholder)
                .into(imageView);
    }

    /**
     * 暂停Glide请求
     * @param context 上下文
     */
    @Override
    public void pauseRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复Glide请求
     * @param context 上下文
     */
    @Override
    public void resumeRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
