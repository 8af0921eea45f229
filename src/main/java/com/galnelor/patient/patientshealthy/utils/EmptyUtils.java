/*
 * Emptiness check shared across types. Text, arrays of any element type, collections and maps are
 * judged by their size.
 */
package com.galnelor.patient.patientshealthy.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /**
     * False for null, an empty string, array, collection or map.
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        // Reflection handles primitive arrays such as int[], which cannot be cast to Object[].
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // Any other non-null object, a number for example, always counts as not empty.
        return true;
    }
}
