// Stand-in for Luban 1.1.8 (top.zibin.luban.Luban): image compression with Bitmap.compress to JPEG.
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Luban.with(context).load(list).get(): each picture larger than 100 KB is scaled down (longer
 * side at most 1280 px), turned upright from its EXIF orientation and written as a JPEG into the
 * cache directory "luban_disk_cache"; smaller files are handed back as they are.
 */
public class Luban {

    public static final int IGNORE_KB = 100;
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public final List<Object> sources = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            for (Object item : list) {
                if (item instanceof String || item instanceof File || item instanceof Uri) {
                    sources.add(item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
            }
            return this;
        }

        /**
         * Compresses every loaded picture on the calling thread, in load order.
         */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (Object source : sources) {
                files.add(compress(source));
            }
            return files;
        }

        public File compress(Object source) throws IOException {
            File original = source instanceof String ? new File((String) source)
                    : source instanceof File ? (File) source : null;
            if (original != null && original.length() <= IGNORE_KB * 1024) {
                return original;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = open(source);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                if (original != null) {
                    return original;
                }
                throw new IOException("Not an image: " + source);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles until half the longer side drops below 1280, and the bitmap
            // is then scaled so its longer side is at most 1280 px. Luban itself picks the sample
            // size from the picture's aspect ratio and long side, and does not cap the result at a
            // fixed 1280.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = open(source);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            if (longer > MAX_SIDE) {
                float scale = MAX_SIDE / (float) longer;
                matrix.postScale(scale, scale);
            }
            // This stub reads the EXIF rotation for every source, whereas Luban turns only
            // pictures it detects as JPEG.
            matrix.postRotate(rotation(source));
            if (!matrix.isIdentity()) {
                Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (turned != bitmap) {
                    bitmap.recycle();
                    bitmap = turned;
                }
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }

        public InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                ContentResolver resolver = context.getContentResolver();
                InputStream in = resolver.openInputStream((Uri) source);
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
                return in;
            }
            return new FileInputStream(source instanceof File ? (File) source : new File((String) source));
        }

        public int rotation(Object source) {
            try {
                InputStream in = open(source);
                try {
                    int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            return 90;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            return 180;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            return 270;
                        default:
                            return 0;
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
