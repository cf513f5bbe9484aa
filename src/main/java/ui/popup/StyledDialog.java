/*
 * A plain Dialog subclass that only forwards a theme resource, so its whole look comes from that
 * theme.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;

/**
 * 使用指定主题的对话框（加载中）
 */
public class StyledDialog extends Dialog {
    public StyledDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
