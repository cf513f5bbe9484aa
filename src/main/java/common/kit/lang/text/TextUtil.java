/*
 * Helpers that read an EditText's text with its surrounding whitespace trimmed, and start a
 * StringBuilder from a given string.
 */
package common.kit.lang.text;

import android.widget.EditText;

/**
 * 输入框文字与字符串拼接
 */
public class TextUtil {
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
