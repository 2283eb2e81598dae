package com.ralderio.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's ISO 8601 date-times and formats dates for display in the default locale.
 */
public class DateUtils {

    private static final String[] SERVER_PATTERNS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX"
    };

    /**
     * Returns null for null or unreadable text.
     */
    public static Date toDate(String datetime) {
        if (datetime == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(datetime);
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        return null;
    }

    /**
     * For example "Mar 5, 2019 4:30 PM".
     */
    public static String toDisplayString(Date date) {
        return new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault()).format(date);
    }

    /**
     * For example "Tuesday, March 5 at 4:30 PM".
     */
    public static String toFriendlyDisplayString(Date date) {
        return new SimpleDateFormat("EEEE, MMMM d 'at' h:mm a", Locale.getDefault()).format(date);
    }

    /**
     * For example "Mar 5".
     */
    public static String toMonthDayOnlyDisplayString(Date date) {
        return new SimpleDateFormat("MMM d", Locale.getDefault()).format(date);
    }
}
