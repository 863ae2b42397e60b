/* Stand-in for MVPArms: the app-wide image loader holding its strategy (the app loads through GlideUtils). */
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    private final GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }
}
