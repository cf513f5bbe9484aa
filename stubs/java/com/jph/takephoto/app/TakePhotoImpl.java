// Stand-in for TakePhoto 4.x's TakePhotoImpl (com.jph.takephoto.app): the system camera and picker intents plus a Bitmap crop.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Capture starts MediaStore.ACTION_IMAGE_CAPTURE into a cache file (shared through the FileProvider
 * "<package>.fileprovider" when the app declares one); gallery starts ACTION_GET_CONTENT for an
 * image. The returned picture is cut to the crop's aspect ratio around its centre, written to
 * outPutUri (PNG when its name ends in .png, else JPEG) and reported to takeSuccess with that path.
 */
public class TakePhotoImpl implements TakePhoto {

    public static final int RC_CAPTURE = 1006;
    public static final int RC_PICK = 1007;
    public static final int MAX_SIDE = 2048;

    public final Activity activity;
    public final TakeResultListener listener;
    public Uri outPutUri;
    public Uri captureUri;
    public String capturePath;
    public CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            captureUri = savedInstanceState.getParcelable("takephoto_capture");
            capturePath = savedInstanceState.getString("takephoto_capture_path");
            if (savedInstanceState.containsKey("takephoto_aspect_x")) {
                cropOptions = new CropOptions.Builder()
                        .setAspectX(savedInstanceState.getInt("takephoto_aspect_x"))
                        .setAspectY(savedInstanceState.getInt("takephoto_aspect_y")).create();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putParcelable("takephoto_capture", captureUri);
        outState.putString("takephoto_capture_path", capturePath);
        if (cropOptions != null) {
            outState.putInt("takephoto_aspect_x", cropOptions.getAspectX());
            outState.putInt("takephoto_aspect_y", cropOptions.getAspectY());
        }
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
        capturePath = file.getPath();
        try {
            captureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            captureUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, RC_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, RC_PICK);
    }

    public void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(TImage.of(outPutUri.getPath())), "没有可用的应用：" + intent.getAction());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == RC_CAPTURE ? captureUri : data != null ? data.getData() : null;
        TResult result = TResult.of(TImage.of(outPutUri.getPath()));
        if (source == null) {
            listener.takeFail(result, "没有返回图片");
            return;
        }
        try {
            crop(source, outPutUri);
            listener.takeSuccess(result);
        } catch (IOException e) {
            listener.takeFail(result, e.getMessage());
        }
    }

    /**
     * Cuts the largest centred region of the crop's aspect ratio out of the source picture and
     * writes it to target.
     */
    public void crop(Uri source, Uri target) throws IOException {
        // The library lets the user choose the region on a crop screen, its own or the system's,
        // while here no screen appears and the region is cut straight away.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = open(source);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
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
            throw new IOException("图片无法读取");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            float aspect = cropOptions.getAspectX() / (float) cropOptions.getAspectY();
            if (width > height * aspect) {
                width = Math.round(height * aspect);
            } else {
                height = Math.round(width / aspect);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        String name = target.getLastPathSegment();
        boolean png = name != null && name.toLowerCase().endsWith(".png");
        OutputStream out = "file".equals(target.getScheme()) ? new FileOutputStream(target.getPath())
                : activity.getContentResolver().openOutputStream(target);
        if (out == null) {
            throw new IOException("无法写入 " + target);
        }
        try {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    public InputStream open(Uri uri) throws IOException {
        if (uri.equals(captureUri) && capturePath != null) {
            return new FileInputStream(capturePath);
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取 " + uri);
        }
        return in;
    }
}
