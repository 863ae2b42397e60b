/* Stand-in for getinfolib: reads text from the clipboard. */
package com.cqteam.getinfolib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static String getFirstStrFromClipboard(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            CharSequence text = clip.getItemAt(i).getText();
            if (text != null) return text.toString();
        }
        return "";
    }
}
