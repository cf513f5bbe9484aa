/*
 * Saves SharedPreferences edits with Editor.apply when reflection finds it, and with commit
 * otherwise. The apply method is looked up once, when the class loads, and stored in applyMethod.
 */
package app.util;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 数据保存兼容类
 * 用于保存SharedPreferences数据
 */

public class SharedPreferencesCompat {

    public static final Method applyMethod = findApplyMethod();


    /**
     * 反射查找apply方法
     */
    private static Method findApplyMethod() {
        try {
            Class clz = SharedPreferences.Editor.class;
            // Looks up the public no-argument apply; if it is missing, the catch falls through and
            // null is returned.
            return clz.getMethod("apply");
        } catch (NoSuchMethodException e) {
        }
        return null;
    }

    /**
     *  若找到则使用apply执行，否则使用commit
     */
    public static void applyOrCommit(SharedPreferences.Editor editor) {
        try {
            if (applyMethod != null) {
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // Reached when apply was not found or invoke threw one of the caught reflection errors.
        // commit then writes synchronously.
        editor.commit();
    }
}
