/*
 * An ActionMode.Callback built for a PhoneCodeView. It keeps that view in a final field, and every
 * hook returns false or does nothing.
 */
package com.ixnelor.apetshangjia.ui.popup;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

/**
 * Refuses the selection action mode, so the code box offers no copy or paste.
 */
public class PhoneCodeActionModeCallback implements ActionMode.Callback {
    public final PhoneCodeView view;

    public PhoneCodeActionModeCallback(PhoneCodeView view) {
        this.view = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false from onCreateActionMode stops the action mode from starting, so no
        // selection toolbar is ever shown.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The mode never starts, so these later hooks are not reached in normal use, and they
        // report that nothing was handled.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
