/*
 * A set that holds only the GIF MIME type, returned by GifSizeFilter as its constraint types. The
 * filter argument is not stored.
 */
package app.util;

import com.zhihu.matisse.MimeType;

import java.util.HashSet;

public class GifMimeSet extends HashSet<MimeType> {
        public GifMimeSet(GifSizeFilter filter){
            super();
            // 只选取GIF图片
            add(MimeType.GIF);
        }
}
