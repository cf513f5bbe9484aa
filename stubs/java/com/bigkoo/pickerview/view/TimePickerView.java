// Stand-in for Android-PickerView 4.1.9's TimePickerView (com.bigkoo.pickerview.view): the framework's date and time dialogs.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * show() opens a DatePickerDialog when the year, month or day column is on, then a 24-hour
 * TimePickerDialog when the hour or minute column is on, and hands the picked moment to the
 * OnTimeSelectListener. Parts without a column keep the current time's values.
 */
public class TimePickerView {

    public final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar picked = Calendar.getInstance();
        picked.set(Calendar.MILLISECOND, 0);
        boolean[] type = options.type;
        if (type[0] || type[1] || type[2]) {
            showDate(picked);
        } else {
            showTime(picked);
        }
    }

    public void showDate(final Calendar picked) {
        DatePickerDialog dialog = new DatePickerDialog(options.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.set(year, month, dayOfMonth);
                boolean[] type = options.type;
                if (type[3] || type[4] || type[5]) {
                    showTime(picked);
                } else {
                    deliver(picked);
                }
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        decorate(dialog);
    }

    public void showTime(final Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(options.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // No seconds are picked even when the seconds column is on, so they keep the
                // current time's value; the library shows a seconds wheel.
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                deliver(picked);
            }
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        decorate(dialog);
    }

    public void deliver(Calendar picked) {
        if (options.timeSelectListener != null) {
            // Passes null as the view, unlike the library, which passes the view that was clicked.
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }

    /**
     * Title bar (text, size in sp, background) and the submit and cancel buttons' text and colours.
     */
    public void decorate(AlertDialog dialog) {
        if (options.textContentTitle != null) {
            TextView title = new TextView(options.context);
            title.setText(options.textContentTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            if (options.bgColorTitle != 0) {
                title.setBackgroundColor(options.bgColorTitle);
            }
            dialog.setCustomTitle(title);
        }
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.textContentConfirm, options.textColorConfirm);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.textContentCancel, options.textColorCancel);
    }

    public static void style(Button button, String text, int color) {
        if (button == null) {
            return;
        }
        if (text != null) {
            button.setText(text);
        }
        if (color != 0) {
            button.setTextColor(color);
        }
    }
}
