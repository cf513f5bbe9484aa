// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2): receives the permission answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import android.util.SparseArray;

/**
 * Each request here gets its own code and one boolean answer; the RxPermissions fragment uses one
 * fixed request code and keeps a subject for each permission name.
 */
public class RxPermissionsFragment extends Fragment {

    public final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
    public int nextCode = 42;

    /**
     * Emits one value, true if every permission was granted, when the user has answered.
     */
    public Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        final int code = nextCode++ & 0xff;
        pending.put(code, subject);
        requestPermissions(permissions, code);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
