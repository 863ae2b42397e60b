/* Stand-in for RichText (zzhoujay): renders HTML text into a TextView through Html.fromHtml, links clickable; draws no images, caches nothing. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import java.io.File;

public class RichText {
    public static boolean debugMode;
    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /**
     * The flag is ignored here. In RichText it lets images be resized to fit the view.
     */
    public RichText autoFix(boolean autoFix) {
        return this;
    }

    public RichText cache(CacheType cacheType) {
        return this;
    }

    public void into(TextView textView) {
        if (debugMode) Log.d("RichText", mSource);
        textView.setText(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
