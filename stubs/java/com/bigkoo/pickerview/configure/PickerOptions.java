// Stand-in for Android-PickerView 4.1.9's PickerOptions (com.bigkoo.pickerview.configure): a picker's settings.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Shown columns: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    /**
     * Left 0 here; the library starts these button colours and the title background at non-zero
     * defaults.
     */
    public int textColorConfirm;
    public int textColorCancel;
    public int bgColorTitle;
    public int textSizeTitle = 18;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
