/*
 * Date and text conversions around two shared formats: full date-time and date only. Callers may
 * also pass their own format. Colon-separated durations are turned into seconds, and millisecond
 * lengths into clock strings.
 */
package com.galnelor.patient.patientshealthy.utils.time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat DEFAULT_FORMAT_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_FORMAT);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Null when the string does not parse.
     */
    public static Date string2Date(String time, DateFormat format) {
        try {
            // A null input throws NullPointerException, which is caught here, so it also returns
            // null.
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Seconds in "HH:mm:ss" or "mm:ss"; 0 when a part is not a number.
     */
    public static long timeStrToSecond(String time) {
        long seconds = 0;
        try {
            // Each part shifts the total by one base-60 place. Example: "12:03:05" gives
            // (12*60+3)*60+5 = 43385. A single part is read as plain seconds.
            for (String part : time.split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * "mm:ss", or "H:mm:ss" from an hour up.
     */
    public static String getTimeFromMillisecond(long millis) {
        // The long is narrowed to int before formatting.
        return new NewTimeUtils().stringForTime((int) millis);
    }
}
