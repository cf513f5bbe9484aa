// Stand-in for Matisse 0.5's IncapableCause (com.zhihu.matisse.internal.entity): why a filter refused a picture.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {

    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    public final int form;
    public final String message;

    /**
     * Matisse also offers a title and message-only constructors; this stub has neither.
     */
    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }

    /** Tells the user (a toast, also for DIALOG: the picker has closed by then); NONE says nothing. */
    public static void handleCause(Context context, IncapableCause cause) {
        if (cause != null && cause.form != NONE && cause.message != null) {
            Toast.makeText(context, cause.message, Toast.LENGTH_LONG).show();
        }
    }
}
