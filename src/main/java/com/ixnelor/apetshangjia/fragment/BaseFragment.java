/*
 * Caches the host as a BaseActivity in onCreate so subclasses can call its helpers; the field
 * stays null when the host is another activity type.
 */
package com.ixnelor.apetshangjia.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnelor.apetshangjia.ui.BaseActivity;

public class BaseFragment extends Fragment {
    public BaseActivity baseActivity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity() instanceof BaseActivity){
            baseActivity = (BaseActivity) getActivity();
        }
    }
}
