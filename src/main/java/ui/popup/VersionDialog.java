/*
 * Alert dialog that lists version config entries, one per line, as label：value under a fixed
 * title. The close button is added only by a call to setCancelable(true); the constructor adds
 * none.
 */
package ui.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.ixnelor.apetshangjia.bean.VersionBean;

import java.util.List;

/**
 * 新版本提示：列出版本配置的各项内容
 */
public class VersionDialog extends AlertDialog {

    public VersionDialog(Activity activity, List<VersionBean> configs) {
        super(activity);
        setTitle("发现新版本");
        StringBuilder message = new StringBuilder();
        for (VersionBean bean : configs) {
            // Newlines go only between entries: two entries give "a：1\nb：2", and an empty list
            // leaves the message empty.
            if (message.length() > 0) {
                message.append('\n');
            }
            // The entry's remark names it; without one its key does.
            message.append(TextUtils.isEmpty(bean.getRemark()) ? bean.getDataKey() : bean.getRemark())
                    .append("：").append(bean.getDataValue());
        }
        setMessage(message);
    }

    /**
     * Only a dialog that may be dismissed gets a button to close it, so a forced update stays up.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        if (flag) {
            setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
        }
    }
}
