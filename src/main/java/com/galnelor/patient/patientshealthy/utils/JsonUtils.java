/*
 * Reads an asset file into a string through the app context, and hands out one Gson instance that
 * is built on first use and then shared by all callers.
 */
package com.galnelor.patient.patientshealthy.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
	public static Gson gson = null;

	public static String readJson(String path) {
		return IOUtils.streamToString(FileUtils.openAssetFile(AppUtils.getAppContext(), path));
	}

	public static Gson getJson() {
		if (gson == null) {
			gson = new GsonBuilder().create();
		}
		return gson;
	}

}
