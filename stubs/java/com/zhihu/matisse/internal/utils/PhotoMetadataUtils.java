// Stand-in for Matisse 0.5's PhotoMetadataUtils (com.zhihu.matisse.internal.utils): picture size and file size.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class PhotoMetadataUtils {

    /** Width and height in pixels, (0, 0) when the picture cannot be read. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in != null) {
                try {
                    BitmapFactory.decodeStream(in, null, options);
                } finally {
                    in.close();
                }
            }
        } catch (IOException | SecurityException e) {
            return new Point(0, 0);
        }
        // Matisse passes the -1 sides of a failed decode through; this stub clamps them to 0.
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Bytes to megabytes, rounded to one decimal. */
    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10) / 10f;
    }
}
