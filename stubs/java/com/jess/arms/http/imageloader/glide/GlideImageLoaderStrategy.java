/* Stand-in for MVPArms: the Glide strategy handed to ImageLoader; the app calls no loader method. */
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
