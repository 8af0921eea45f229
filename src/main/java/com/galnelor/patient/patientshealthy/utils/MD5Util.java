/*
 * Builds request signatures. Each signing method turns its parameters into strings, sorts them,
 * joins them with '&' and passes the result to MD5, which returns the digest as 32 uppercase hex
 * characters. The map variants leave out the keys file and fileContent, and return an empty string
 * for a null or empty map. Every variant ends in the same MD5 call, so a joined string that is
 * empty also signs to an empty string.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Md5工具类
 */
public class MD5Util {

	public static String MD5(String password) {
		// TextUtils.isEmpty covers both null and "", so no digest is computed for either and "" is
		// returned instead.
		if(TextUtils.isEmpty(password)){
			return "";
		}
		char md5String[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Hashing the UTF-8 bytes makes the same text give the same digest whatever the
			// device's default charset is.
			md.update(password.getBytes("UTF-8"));
			byte b[] = md.digest();
			int j = b.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = b[i];
				// Each byte yields two hex digits, high nibble first, e.g. 0x3A gives "3A".
				// Masking with 0xf after the shift drops the sign bits, so byte -1 (0xFF) maps to
				// "FF".
				str[k++] = md5String[byte0 >> 4 & 0xf];
				str[k++] = md5String[byte0 & 0xf];
			}
			return new String(str);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// Both checked failures are rethrown unchecked, so a failure never yields an empty or
			// partial digest.
			throw new RuntimeException(e.getMessage());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	public static String getMd5(String[] queryStringArray){

		String signString = "";
		// The sort works in place, so the caller's array is reordered. Case-insensitive order puts
		// "b=1" before "C=2".
		Arrays.sort(queryStringArray, String.CASE_INSENSITIVE_ORDER);//进行下字典排序
		StringBuilder sb = new StringBuilder();
		sb.toString();
		// '&' goes after every element but the last, so {"a=1","b=2"} joins to "a=1&b=2".
		for (int i = 0;i < queryStringArray.length;i++){
			if(i < queryStringArray.length -1){
				sb.append(queryStringArray[i]+"&");
			}else {
				sb.append(queryStringArray[i]);
			}
		}
		signString = MD5(sb.toString());
		return signString;
	}

	/**
	 * 字符串转签名
	 * @param keys 参数名
	 * @param keyValue 参数值
	 * @return 签名
	 */
	public static String getMd5ForList(List<String> keys,List<String> keyValue){
		String signString = "";
		List<String> queryStringArray = new ArrayList<String>();
		for (int i = 0; i < keys.size(); i++) {
			// Entries with a null or empty key are skipped. keyValue is read at the same index, so
			// it must be at least as long as keys, and a null value is written as "null".
			if(keys.get(i) != null && !keys.get(i).equals("")){
				queryStringArray.add(keys.get(i) +"="+keyValue.get(i));
			}
		}
		// The collator for Locale.CHINA orders entries by that locale's collation rather than by
		// raw char code, so this order can differ from getMd5's case-insensitive sort.
		Collections.sort(queryStringArray,Collator.getInstance(java.util.Locale.CHINA));
		StringBuilder sb = new StringBuilder();
		sb.toString();
		for (int i = 0;i < queryStringArray.size();i++){
			if(i < queryStringArray.size() -1){
				sb.append(queryStringArray.get(i) + "&");
			}else {
				sb.append(queryStringArray.get(i));
			}
		}
		signString = MD5(sb.toString());
		return signString;
	}

	/**
	 * 字符串转签名
	 * @param argsMap 参数
	 * @return 签名
	 */
	public static String getMD5ForMap(Map<String, String> argsMap){
		String signString = "";
		if(argsMap == null || argsMap.size() == 0){
			return signString;
		}
		List<String> queryStringArray = new ArrayList<String>();
		Set<Map.Entry<String, String>> set=argsMap.entrySet();
		for(Iterator<Map.Entry<String, String>> it=set.iterator(); it.hasNext();) {

			Map.Entry<String, String> entry=it.next();

			// Keys must be non-null, since equals is called on each one before it is used.
			if(!entry.getKey().equals("file") && !entry.getKey().equals("fileContent")){
				queryStringArray.add(entry.getKey() +"="+entry.getValue());
			}
		}
		Collections.sort(queryStringArray,Collator.getInstance(java.util.Locale.CHINA));
		StringBuilder sb = new StringBuilder();
		sb.toString();
		for (int i = 0;i < queryStringArray.size();i++){
			if(i < queryStringArray.size() -1){
				sb.append(queryStringArray.get(i) + "&");
			}else {
				sb.append(queryStringArray.get(i));
			}
		}
		signString = MD5(sb.toString());
		return signString;
	}

	/**
	 * 字符串转签名
	 * @param argsMap 参数
	 * @return 签名
	 */
	public static String getMD5ForMapObj(Map<String, Object> argsMap){
		String signString = "";
		if(argsMap == null || argsMap.size() == 0){
			return signString;
		}
		List<String> queryStringArray = new ArrayList<String>();
		Set<Map.Entry<String, Object>> set=argsMap.entrySet();
		for(Iterator<Map.Entry<String, Object>> it=set.iterator(); it.hasNext();) {
			Map.Entry<String, Object> entry=it.next();

			if(!entry.getKey().equals("file") && !entry.getKey().equals("fileContent")){
				// Values are joined by string concatenation, so each Object adds its toString()
				// form, or "null" when it is null.
				queryStringArray.add(entry.getKey() +"="+entry.getValue());
			}
		}
		Collections.sort(queryStringArray,Collator.getInstance(java.util.Locale.CHINA));
		StringBuilder sb = new StringBuilder();
		sb.toString();
		for (int i = 0;i < queryStringArray.size();i++){
			if(i < queryStringArray.size() -1){
				sb.append(queryStringArray.get(i) + "&");
			}else {
				sb.append(queryStringArray.get(i));
			}
		}
		signString = MD5(sb.toString());
		return signString;
	}
}
