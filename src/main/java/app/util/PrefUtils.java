/*
 * Static helpers around one private SharedPreferences file, typed by the value given, plus reading
 * the app version, checking phone numbers, hashing passwords and colouring the status bar. put and
 * getParam must agree on each key's type.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixnelor.apetshangjia.R;
import com.jaeger.library.StatusBarUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 本地保存的登录信息、版本号与密码转换
 */
public class PrefUtils {
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // The runtime type picks the setter; anything else, Float and null included, is stored as
        // String.valueOf text, e.g. 1.5f is saved as "1.5" and null as "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        SharedPreferencesCompat.applyOrCommit(editor);
    }

    //读取时按默认值的类型取值
    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default's type picks the getter, so it must be Integer, Boolean, Long, String or
        // null. A stored value of another type makes SharedPreferences throw ClassCastException.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, Float for example, fails this String cast.
        return sp.getString(key, (String) defaultObject);
    }

    //退出登录时清除保存的信息
    public static void clear(Context context) {
        // Removes every key in the file, not only the login ones.
        SharedPreferencesCompat.applyOrCommit(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // An empty string when the lookup fails; versionName itself can still be null.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    //11位手机号
    public static boolean isPhoneNumber(String phone) {
        // The whole string must match a 1 followed by exactly ten digits, e.g. "12345678901"
        // passes while the ten-digit "1234567890" fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    //密码以MD5摘要发送
    public static String encrypt(String password) {
        try {
            // A null password throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so a digest whose first byte is 0x0f still prints as
            // 32 characters starting "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this wrapper only satisfies the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void initStatusBar(Activity activity) {
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_ffffff), 1);
        // Light mode gives dark status bar icons, so they stay readable on the color_ffffff bar.
        StatusBarUtil.setLightMode(activity);
    }
}
