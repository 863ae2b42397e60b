/*
 * Loads images into ImageViews with Glide. Each method first turns a relative path into a full
 * address by prefixing the image base URL from the stored settings. The adaptive and center-crop
 * loaders skip the memory cache and the disk cache, and they key each request by the current time,
 * so every call fetches the image again. The avatar loader and the rounded-corner loader keep
 * Glide's default caching and reshape the bitmap with crop transforms. clearMemory only empties
 * Glide's in-memory cache.
 */
package com.zenberix.commonsdk.utils.image

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.signature.ObjectKey
import com.zenberix.commonsdk.R
import com.zenberix.commonsdk.core.AppLifecyclesImpl
import com.zenberix.commonsdk.utils.UIUtils
import com.zenberix.commonsdk.utils.sp.AppPreHelper

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    /**
     * 适应图片宽度 高度会自动变化
     */
    fun loadAdaptiveImage(context: Context, url: String?, imageView: ImageView) {
        // Any url without the substring "http" counts as relative and gets
        // AppPreHelper.getSetting().imgUrl put in front by plain concatenation. For example,
        // "img/1.png" becomes imgUrl followed by "img/1.png", so the base must supply its own
        // separator. A null url passes to Glide unchanged. Each call re-reads the settings.
        val loadUrl = if (url != null && !url.contains("http")) {
            AppPreHelper.getSetting().imgUrl + url
        } else {
            url
        }
        // No transform is applied, so the ImageView's own layout params and scaleType decide the
        // displayed size.
        Glide.with(context)
            .load(loadUrl)
            .error(R.color.image_error_color)
            .placeholder(R.color.image_error_color)
            .signature(ObjectKey(System.currentTimeMillis()))//每次都加载最新图片，刷新机制
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /**
     * 比例自动化居中裁剪
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        val loadUrl = if (url != null && !url.contains("http")) {
            AppPreHelper.getSetting().imgUrl + url
        } else {
            url
        }
        // Same uncached request as the adaptive loader, with centerCrop added so the image fills
        // the view and the overflow is trimmed.
        Glide.with(context)
            .load(loadUrl)
            .error(R.color.image_error_color)
            .placeholder(R.color.image_error_color)
            .signature(ObjectKey(System.currentTimeMillis()))//每次都加载最新图片，刷新机制
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 头像样式加载
     */
    fun loadHeadImage(url: String?, imageView: ImageView) {
        val loadUrl = if (url != null && !url.contains("http")) {
            AppPreHelper.getSetting().imgUrl + url
        } else {
            url
        }
        // Uses the context from AppLifecyclesImpl instead of one supplied by the caller, and keeps
        // Glide's normal caching.
        Glide.with(AppLifecyclesImpl.getContext())
            .load(loadUrl)
            .error(R.mipmap.wdfl_head_icon)
            .placeholder(R.mipmap.wdfl_head_icon)
            .centerCrop()
            .transform(CenterCrop(), CircleCrop())
            .into(imageView)
    }

    /**
     * 带圆角
     */
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Float, cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
        // radius is given in dp and converted with UIUtils.dip2px. The margin is 0, and cornerType
        // defaults to rounding all four corners.
        val loadUrl = if (url != null && !url.contains("http")) {
            AppPreHelper.getSetting().imgUrl + url
        } else {
            url
        }
        Glide.with(context)
            .load(loadUrl)
            .error(R.color.image_error_color)
            .placeholder(R.color.image_error_color)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    UIUtils.dip2px(context, radius),
                    0,
                    cornerType
                )
            )
            .into(imageView)
    }

    /**
     * 清除缓存
     */
    fun clearMemory(context: Context?) {
        // A null context is ignored. Glide expects clearMemory to be called on the main thread.
        context?.run {
            Glide.get(context).clearMemory()
        }
    }
}
