// Stand-in for Matisse 0.5's SelectionCreator (com.zhihu.matisse.SelectionCreator): a selection's settings and its picker intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Grid size, thumbnail scale, orientation, numbering, preview and image engine belong to
 * Matisse's own grid screen; the system picker has none, so they are kept only.
 */
public class SelectionCreator {

    public final Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public final List<Filter> filters = new ArrayList<>();
    public int gridExpectedSize;
    public int orientation = -1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public boolean showPreview = true;
    /** Where the camera writes when the user takes a picture from the picker. */
    public File captureFile;

    public SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    /**
     * Starts ACTION_GET_CONTENT for the chosen types (several at once when more than one may be
     * picked); with capture on and the FileProvider of captureStrategy declared, a chooser that
     * also offers the camera.
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.activity.get();
        if (activity == null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        Set<String> types = new LinkedHashSet<>();
        for (MimeType type : mimeTypes) {
            types.add(type.mimeTypeName);
            for (String extension : type.extensions) {
                String name = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (name != null) {
                    types.add(name);
                }
            }
        }
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        if (maxSelectable > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent start = pick;
        captureFile = null;
        // With capture on but no captureStrategy, this stub quietly falls back to picking only,
        // while Matisse throws a RuntimeException asking for a CaptureStrategy.
        if (capture && captureStrategy != null) {
            File file = new File(captureDir(activity),
                    "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            try {
                Uri output = FileProvider.getUriForFile(activity, captureStrategy.authority, file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                start = Intent.createChooser(pick, null);
                start.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                captureFile = file;
            } catch (IllegalArgumentException e) {
                // The app declares no FileProvider for this authority: picking only.
                start = pick;
            }
        }
        Matisse.current = this;
        activity.startActivityForResult(start, requestCode);
    }

    public File captureDir(Context context) {
        File dir = null;
        if (captureStrategy.isPublic) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                dir = null;
            }
        }
        if (dir == null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Keeps the pictures of the chosen types that every filter lets through (a refused one's
     * cause is shown), at most maxSelectable of them.
     */
    public List<Uri> accept(Context context, List<Uri> uris) {
        List<Uri> accepted = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : uris) {
            // Pictures beyond maxSelectable are dropped here without notice; Matisse's grid
            // refuses the extra pick and tells the user the limit.
            if (accepted.size() >= maxSelectable) {
                break;
            }
            boolean typeOk = false;
            for (MimeType type : mimeTypes) {
                typeOk |= type.checkType(resolver, uri);
            }
            if (!typeOk) {
                continue;
            }
            Item item = new Item(uri, resolver.getType(uri), sizeOf(context, uri));
            IncapableCause cause = null;
            for (Filter filter : filters) {
                cause = filter.filter(context, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                IncapableCause.handleCause(context, cause);
                continue;
            }
            accepted.add(uri);
        }
        return accepted;
    }

    public static long sizeOf(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** A file Uri's path; other Uris are copied into the cache folder "matisse". */
    public static String toPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment().replaceAll("[^\\w.-]", "_") : "image";
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
