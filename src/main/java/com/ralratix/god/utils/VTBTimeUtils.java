/*
 * Time helpers built on the system clock and on SimpleDateFormat with the Chinese locale.
 */
package com.ralratix.god.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(long millis, String pattern) {
        // Builds a new formatter on each call, so concurrent callers share no SimpleDateFormat,
        // which is not thread-safe. The locale sets the language of names such as weekdays.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Today's day of the week, e.g. 星期三.
     */
    public static String formatDate() {
        return formatDateTime(currentDateParserLong(), "EEEE");
    }
}
