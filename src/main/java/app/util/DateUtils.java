/*
 * Formats times and dates with SimpleDateFormat. Each call builds a new formatter, using the
 * device's default locale and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间/日期的格式化工具类
 */
public class DateUtils {

    /**
     * 模式化时间，将时间戳转化为"HH:mm:ss"格式
     */
    public static String formatTime(long seconds) {
        String timeformat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(timeformat);
        // Seconds become milliseconds here: 90 gives 90000 ms. With a UTC+8 zone this formats to
        // "1970-01-01 08:01:30", and the split keeps "08:01:30".
        String dateStr = sdf.format(seconds * 1000L);
        String[] dateStrs = dateStr.split("\\s");
        if (dateStrs.length > 1) {
            return dateStrs[1];
        } else {
            return null;
        }
    }

    //模式化日期
    public static String formatDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

}
