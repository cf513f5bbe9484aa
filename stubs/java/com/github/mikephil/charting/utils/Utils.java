// Stand-in for MPAndroidChart 3.1's Utils (com.github.mikephil.charting.utils): unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {

    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init here, unlike the library, which returns dp unchanged before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
