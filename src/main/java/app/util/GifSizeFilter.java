/*
 * Matisse picker filter that rejects GIFs that are too small in width or height, or too large in
 * bytes. Every other item passes. filter() first checks the item against constraintTypes(). It
 * then reads the image bounds and returns a dialog cause on a violation, or null to accept the
 * item.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;

import com.ixnelor.apetshangjia.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Set;

public class GifSizeFilter extends Filter {

        public int minWidth;
        public int minHeight;
        public int maxSize;

        public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            // The limit is kept in bytes and is converted to MB only for the error text.
            maxSize = maxSizeInBytes;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            return new GifMimeSet(this);
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            boolean isGif = false;

            // A new one-element set is built on each call, so this loop tests the GIF type alone.
            for (MimeType type : constraintTypes()) {
                if (type.checkType(context.getContentResolver(), item.uri)) {
                    isGif = true;
                    break;
                }
            }
            // 若不是GIF图片
            if (!isGif) {
                return null;
            }

            Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.uri);
            // 若不满足尺寸或大小限制
            if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
                return new IncapableCause(IncapableCause.DIALOG,
                        context.getString(R.string.error_gif, minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
            }

            return null;
        }

    }
