package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.ixnelor.apetshangjia.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.util.GifSizeFilter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Base activity for two image flows. One is TakePhoto capture or gallery with a 1:1 crop. The
 * other is a multi-select picker started with request code 24, whose paths go to onTakeBothSuccess
 * and, after a background step, to onTakeBothCompressed as files. The base hooks only build a
 * message string.
 */
public class BaseTakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    public TakePhoto takePhoto;
    public File captureFile;
    public Uri captureUri;
    public CropOptions cropOptions;
    public InvokeParam invokeParam;

    /**
     * Gets the raw selected paths as soon as the picker returns, before the background step that
     * produces files.
     */
    public void onTakeBothSuccess(List<String> paths) {//多图选择
        String message = "takeBothSuccess:" + paths.toString();
    }

    /**
     * Starts the picker from a clean selection spec, so settings left by an earlier picker do not
     * carry over. A count below 1 throws IllegalArgumentException.
     */
    public void openMatisse(int count) {
        EnumSet<MimeType> mimeTypes;//照片的mimetype
        mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        // The last argument is 5 * 1024 * 1024 = 5,242,880.
        GifSizeFilter filter = new GifSizeFilter(320, 320, 5 * 1024 * 1024);
        Matisse.from(this)
                .choose(mimeTypes)
                .countable(true)//是否有编号
                .capture(true)//是否有相机图标
                // The authority must match a FileProvider declared for the app, or capture from
                // inside the picker cannot produce a content URI.
                .captureStrategy(new CaptureStrategy(true, "com.ixnelor.apetshangjia.fileprovider"))
                .maxSelectable(count)//可以选择的图片数量
                .addFilter(filter)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())//加载图片的图片加载器
                .showPreview(false) // 是否有预览
                // 打开选择页面，选择结束后返回结果. Request code 24 must match the check in
                // onActivityResult.
                .forResult(24);
    }

    /**
     * Created once and bound through TakePhotoInvocationHandler with this activity as
     * InvokeListener, so TakePhoto calls pass the permission check in invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT, the pending call is kept so onRequestPermissionsResult can resume it after the
        // user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first. Its exceptions are printed and swallowed, so the
        // picker result below is still handled.
        try {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24) {
            if (resultCode == RESULT_OK) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                //中间使用为RxJava
                onTakeBothSuccess(mSelected);
                // apply runs on the scheduler passed first. The callback that calls
                // onTakeBothCompressed runs on the one passed second.
                Flowable.just(mSelected).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws IOException {
                        // 按类型加入待压缩的图片; each item must be a String, File or Uri
                        return Luban.with(BaseTakePhotoActivity.this).load(list).get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        onTakeBothCompressed(files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A picture that cannot be read or compressed is shown, not thrown.
                        showToast(throwable.getMessage());
                    }
                });

            }


        }


    }

    public void onTakeBothCompressed(List<File> files) {
        String message = "takeBothSuccess:" + files.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This also creates takePhoto. takePhotoFromCamera and pickPhotoFromGallery use the field
        // directly and need onCreate to have run.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // invokeParam is null unless an earlier invoke returned WAIT.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its own state in the same Bundle it reads back in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void pickSingleImage() {
        openMatisse(1);
    }


    public void takePhotoFromCamera() {
        // Name is the current time in milliseconds plus ".png". getExternalCacheDir() returns null
        // when external storage is unavailable, and File then treats the name as a relative path.
        captureFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        captureUri = Uri.fromFile(captureFile);
        takePhoto.onPickFromCaptureWithCrop(captureUri, cropOptions);

    }

    public void pickPhotoFromGallery() {
        captureFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        captureUri = Uri.fromFile(captureFile);
        takePhoto.onPickFromGalleryWithCrop(captureUri, cropOptions);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }


    @Override
    public void takeSuccess(TResult result) {

        String message = "takeSuccess：" + result.getImage().getCompressPath();

    }

    /**
     * Copies in 1024-byte chunks. A failed read or write is printed and rethrown, so the caller
     * can tell a failed or partial copy from a full one.
     */
    public void copyFile(File srcPath, File targetFile) throws IOException {
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            fi = new FileInputStream(srcPath);
            fo = new FileOutputStream(targetFile);
            byte[] buf = new byte[1024];
            int len;
            // 从输入流中读取数据到缓冲区
            while ((len = fi.read(buf)) > 0) {
                fo.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (fi != null) {
                    fi.close();
                }
                if (fo != null) {
                    fo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
