/* Stand-in for getinfolib: paths of the images added to the media store since a time, newest first. */
package com.cqteam.getinfolib;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumUtils {
    public static List<String> getAllAlbum(Context context, long sinceMillis) {
        List<String> paths = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DATE_ADDED + " >= ?",
                new String[]{String.valueOf(sinceMillis / 1000)}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) paths.add(c.getString(0));
        }
        return paths;
    }
}
