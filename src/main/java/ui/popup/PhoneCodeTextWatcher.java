/*
 * Works with PhoneCodeKeyListener on the same PhoneCodeView. Typing lands in codeEdit; this
 * watcher moves the characters into the shared codes list, and refreshUi redraws the slots. The
 * key listener removes entries from the same list.
 */
package ui.popup;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

/**
 * Moves each typed character from the hidden edit box into the code slots, at most four, and
 * empties the box again.
 */
public class PhoneCodeTextWatcher implements TextWatcher {
    public final PhoneCodeView view;

    public PhoneCodeTextWatcher(PhoneCodeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Emptying the box calls this again with no text, which is ignored.
        if (editable == null || editable.length() == 0) {
            return;
        }
        String typed = editable.toString();
        // The text is copied first, because clearing the box re-enters this method before the loop
        // runs.
        view.codeEdit.setText("");
        // Example: with three codes stored and "56" typed at once, only 5 is added and 6 is
        // dropped.
        for (int i = 0; i < typed.length() && view.codes.size() < 4; i++) {
            view.codes.add(String.valueOf(typed.charAt(i)));
        }
        PhoneCodeView.refreshUi(view);
    }
}
