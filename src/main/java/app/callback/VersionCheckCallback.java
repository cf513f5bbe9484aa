/*
 * Checks for an app update from a list of key-value config entries. The version entry gives the
 * newest version code, and the force-update entry decides whether the dialog can be cancelled. If
 * that code is higher than the stored one, a VersionDialog is shown and the new code is saved.
 * Empty replies and failures do nothing.
 */
package app.callback;

import android.text.TextUtils;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.VersionBean;
import com.ixnelor.apetshangjia.ui.MainActivity;

import java.util.List;

import net.ellazo.ResultCallback;
import ui.popup.VersionDialog;
import app.util.PrefUtils;

public class VersionCheckCallback extends ResultCallback<List<VersionBean>> {
    public final MainActivity activity;

    public VersionCheckCallback(MainActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(HttpResponse<List<VersionBean>> response) {
        if (response == null
                || response.getData() == null
                || response.getData().isEmpty()) {
            return;
        }
        String version = null;
        boolean isForce = false;
        activity.versionDialog = new VersionDialog(activity, response.getData());
        for (VersionBean bean : response.getData()) {
            if (TextUtils.equals(bean.getDataKey(), "app_bussiness_config_android_version")) {
                version = (String) bean.getDataValue();
            } else if (TextUtils.equals(bean.getDataKey(), "app_bussiness_config_android_force_update")) {
                // Any value whose text is not exactly "true" means the update is not forced.
                isForce = TextUtils.equals(bean.getDataValue().toString(), "true");
            }
        }
        int code = PrefUtils.getVersionCode(activity);
        // A missing or non-numeric version leaves code at the stored value, which is never greater
        // than itself, so no dialog appears. For example, stored 5 and a version of "7" show the
        // dialog and save 7.
        try {
            code = Integer.valueOf(version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (code > PrefUtils.getVersionCode(activity)) {//存在新版本
            activity.versionDialog.setCancelable(!isForce);
            activity.versionDialog.show();
            PrefUtils.put(activity, "version_code", code);
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
