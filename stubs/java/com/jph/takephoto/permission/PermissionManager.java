// Stand-in for TakePhoto 4.x's PermissionManager (com.jph.takephoto.permission): the camera permission for captures.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

/**
 * Capture calls need CAMERA (which an app that declares it must hold to start the camera app);
 * gallery picks and the lifecycle calls need nothing. Missing permissions are requested with
 * TPermissionType.WAIT; the activity passes the answer to onRequestPermissionsResult and then
 * handlePermissionsResult, which runs the held call once granted.
 */
public class PermissionManager {

    public static final int REQUEST_CODE = 2000;

    /**
     * TakePhoto's enum also has ONLY_CAMERA_DENIED and ONLY_STORAGE_DENIED; this stub has no
     * partial answers, so a refusal is always plain DENIED.
     */
    public enum TPermissionType {
        GRANTED,
        DENIED,
        WAIT,
        NOT_NEED
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only capture calls are checked here, and only for CAMERA, while TakePhoto also asks for
        // storage permission, both for captures and for its gallery and document picks.
        if (!method.getName().startsWith("onPickFromCapture")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        return granted ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (TPermissionType.GRANTED.equals(type)) {
            if (invokeParam != null) {
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (TPermissionType.DENIED.equals(type)) {
            String message = "没有相机权限，无法拍照";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            listener.takeFail(null, message);
        }
    }
}
