package com.ixnelor.apetshangjia.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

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
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import app.util.GifSizeFilter;

import g.a.r.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import p.a.a.f_2;
import p.a.a.g_2;
import p.a.a.h_2;

/**
 * Base activity for two image flows. One is TakePhoto capture or gallery with a 1:1 crop. The
 * other is a multi-select picker started with request code 24, whose paths go to onTakeBothSuccess
 * and, after a background step, to onTakeBothSuccess2 as files. The base hooks only build a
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
        getClass().getName();
        String message = "takeBothSuccess:" + paths.toString();
    }

    /**
     * Writes every field of the SelectionSpec singleton, first to defaults and then to this
     * screen's values, so settings left by an earlier picker do not carry over. A count below 1
     * throws IllegalArgumentException after the singleton has already been changed.
     */
    public void openMatisse(int count) {
        WeakReference<Activity> mContext;//上下文
        mContext = new WeakReference<>(this);
        WeakReference<Fragment> mFragment;//fragment
        mFragment = new WeakReference<Fragment>(null);
        EnumSet<MimeType> mimeTypes;//照片的mimetype
        mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        SelectionSpec matisse = SelectionSpec.getInstance();
        // 恢复默认配置
        matisse.mimeTypeSet = null;
        matisse.mediaTypeExclusive = true;
        matisse.showSingleMediaType = false;
        matisse.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
        matisse.orientation = 0;
        matisse.countable = false;
        matisse.maxSelectable = 1;
        matisse.maxImageSelectable = 0;
        matisse.maxVideoSelectable = 0;
        matisse.filters = null;
        matisse.capture = false;
        matisse.captureStrategy = null;
        matisse.spanCount = 3;
        matisse.gridExpectedSize = 0;
        matisse.thumbnailScale = 0.5F;
        matisse.imageEngine = new GlideEngine();
        matisse.hasInited = true;
        matisse.originalable = false;
        matisse.autoHideToobar = false;
        matisse.originalMaxSize = Integer.MAX_VALUE;
        matisse.showPreview = true;
        matisse.mimeTypeSet = mimeTypes;//照片的mimetype
        matisse.mediaTypeExclusive = true;
        matisse.orientation = -1;
        matisse.countable = true;//是否有编号
        matisse.capture = true;//是否有相机图标
        // The authority must match a FileProvider declared for the app, or capture from inside the
        // picker cannot produce a content URI.
        matisse.captureStrategy = new CaptureStrategy(true, "com.ixnelor.apetshangjia.fileprovider");
        if (count < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        // Both limits were set to 0 just above, so this only throws if that reset is removed or
        // reordered.
        if (matisse.maxImageSelectable > 0 || matisse.maxVideoSelectable > 0) {
            throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
        }
        matisse.maxSelectable = count;//可以选择的图片数量
        // The last argument is 5 * 1024 * 1024 = 5,242,880.
        GifSizeFilter filter = new GifSizeFilter(320, 320, 5 * 1024 * 1024);
        // filters was set to null in the reset, so a fresh list is always created here and each
        // call adds exactly one filter.
        if (matisse.filters == null) {
            matisse.filters = new ArrayList<>();
        }
        matisse.filters.add(filter);
        matisse.gridExpectedSize = getResources().getDimensionPixelSize(R.dimen.dp_120);
        matisse.orientation = -1;
        matisse.thumbnailScale = 0.85f;
        matisse.imageEngine = new GlideEngine();//加载图片的图片加载器
        matisse.showPreview = false; // 是否有预览
        // 打开选择页面，选择结束后返回结果
        Activity activity = mContext.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = mFragment.get();
            if (fragment != null) {
                // Request code 24 must match the check in onActivityResult.
                fragment.startActivityForResult(intent, 24);
            } else {
                activity.startActivityForResult(intent, 24);
            }
        }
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
                // Key under which the picker returns the selected file paths.
                List<String> mSelected = data.getStringArrayListExtra("extra_result_selection_path");
                //中间使用为RxJava
                onTakeBothSuccess(mSelected);
                // apply runs on the scheduler passed first. The callback that calls
                // onTakeBothSuccess2 runs on the one passed second.
                g.a.c.a(mSelected).a(g.a.v.b.a()).a(new c<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws IOException {
                        p.a.a.i_2.a builder = p.a.a.i_2.c(BaseTakePhotoActivity.this);
                        // 按类型加入待压缩的图片
                        for (Object item : list) {
                            if (item instanceof String) {
                                String path = (String) item;
                                builder.g.add(new g_2(builder, path));
                                continue;
                            }
                            if (item instanceof File) {
                                File file = (File) item;
                                builder.g.add(new f_2(builder, file));
                                continue;
                            }
                            if (!(item instanceof Uri)) {
                                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                            }
                            Uri uri = (Uri) item;
                            builder.g.add(new h_2(builder, uri));
                        }
                        return new p.a.a.i_2(builder, null).a(builder.a);
                    }
                }).a(g.a.o.a.a.a()).a(new g.a.r.b<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        onTakeBothSuccess2(files);
                    }
                });

            }


        }


    }

    public void onTakeBothSuccess2(List<File> files) {
        getClass().getName();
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
        getClass().getName();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        getClass().getName();
        String message = "takeFail:" + msg;
    }


    @Override
    public void takeSuccess(TResult result) {

        getClass().getName();
        String message = "takeSuccess：" + result.getImage().getCompressPath();

    }

    /**
     * Copies in 1024-byte chunks. Errors are printed and not rethrown, so the caller cannot tell a
     * failed or partial copy from a full one.
     */
    public void copyFile(File srcPath, File targetFile) {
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
