/*
 * Delete-key handler for PhoneCodeView: on each key-down it removes the newest entry from the
 * view's codes list and redraws the slots through PhoneCodeView.refreshUi.
 */
package ui.popup;

import android.view.KeyEvent;
import android.view.View;

import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

/**
 * The delete key removes the last entered code character.
 */
public class PhoneCodeKeyListener implements View.OnKeyListener {
    public final PhoneCodeView view;

    public PhoneCodeKeyListener(PhoneCodeView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one press removes one character, not two. When the list is
        // empty the key is left unconsumed.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && view.codes.size() > 0) {
            view.codes.remove(view.codes.size() - 1);
            PhoneCodeView.refreshUi(view);
            return true;
        }
        return false;
    }
}
