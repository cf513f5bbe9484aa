// Stand-in for Matisse 0.5's MimeType (com.zhihu.matisse.MimeType): the picture types a selection accepts.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Only image types exist here; Matisse's MimeType also has video types and the ofAll, ofImage and
 * ofVideo sets.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    public final String mimeTypeName;
    public final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    /**
     * True when the resolver's type for uri, or else the extension of its path, is this type.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = resolver.getType(uri);
        if (type != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            return mimeTypeName.equals(type) || (extension != null && extensions.contains(extension));
        }
        String path = uri.getPath();
        int dot = path != null ? path.lastIndexOf('.') : -1;
        return dot >= 0 && extensions.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
