/*
 * Formats a playback position as a clock string.
 */
package com.galnelor.patient.patientshealthy.utils.time;

import java.util.Locale;

public class NewTimeUtils {

    /**
     * "mm:ss", or "H:mm:ss" from an hour up.
     */
    public String stringForTime(int timeMs) {
        // Example: 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, printed as
        // "1:02:05". Below one hour the hour part is dropped, giving "mm:ss".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
