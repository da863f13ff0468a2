package core.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and parsing. A null date formats as "". The default pattern is
 * yyyy-MM-dd HH:mm:ss, the one the server and the date wheels use; format2 drops the seconds.
 */
public class Dater {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN2 = "yyyy-MM-dd HH:mm";

    public static String format(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /** A time in milliseconds, as Date.getTime() gives it; a media duration formats with "m:ss". */
    public static String format(String pattern, long time) {
        return format(pattern, new Date(time));
    }

    public static String format(Date date) {
        return format(DEFAULT_PATTERN, date);
    }

    public static String format2(Date date) {
        return format(PATTERN2, date);
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String formatNowTime() {
        return formatNowTime(DEFAULT_PATTERN);
    }

    public static String formatNowTime(String pattern) {
        return format(pattern, getNowDate());
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }

    /** Parses yyyy-MM-dd HH:mm:ss, or a plain yyyy-MM-dd; null when the text is neither. */
    public static Date parse(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN).parse(str);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(str);
            } catch (ParseException e2) {
                return null;
            }
        }
    }
}
