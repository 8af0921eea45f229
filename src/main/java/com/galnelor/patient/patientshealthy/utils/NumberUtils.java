/*
 * Shows counts below 10000 as given, and larger ones in units of 10000 with one decimal, e.g.
 * "12345" becomes "1.2万".
 */
package com.galnelor.patient.patientshealthy.utils;

public class NumberUtils {

	public static String format(String string) {
		Integer integer = Integer.valueOf(string);
		if (integer < 10000) {
			return String.valueOf(string);
		} else {
			double t = (double) integer / 10000;
			String d = String.format("%.1f", t);
			return d + "万";
		}

	}

}
