/*
 * Reads and writes text files at a given path. readFile and writeFile pass the content through the
 * native NetWorkHelper.log1 and NetWorkHelper.log calls, while writeFileWithOutCode stores the
 * text as it is, after a timestamp. readCfgFile and saveCfgFile only delegate to readFile and
 * writeFile. Every method catches its exceptions and reports failure as a null string or false.
 */
package com.selnelio.illegal;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileHelper {

	public static String readCfgFile(String strPath) {
		return readFile(strPath);
	}

	public static boolean saveCfgFile(String strPath, String strCfgData) {
		return writeFile(strPath, strCfgData);
	}

	public static String readFile(String strPath) {
		String strValue = null;
		File cfgFile = new File(strPath);
		try {
			// A missing file is created first, so reading a new path gives zero bytes; the empty
			// string then skips log1 and is returned as "" rather than null.
			if (!cfgFile.exists()) {
				cfgFile.createNewFile();
			}
			FileInputStream is = new FileInputStream(cfgFile);
			int size = is.available();

			byte[] buf = new byte[size];
			is.read(buf);
			is.close();
			strValue = new String(buf);
			if (!TextUtils.isEmpty(strValue)) {
				strValue = NetWorkHelper.log1(strValue);
			}
		} catch (Exception e) {
			strValue = null;
		}
		return strValue;
	}

	public static boolean writeFile(String strPath, String strCfgInfo) {
		boolean isOk = false;
		try {
			// The text goes through native log before UTF-8 encoding, so the file holds log's
			// output rather than strCfgInfo; any exception on the way leaves isOk false.
			strCfgInfo = NetWorkHelper.log(strCfgInfo);
			FileOutputStream out = new FileOutputStream(strPath);
			byte[] buffer = strCfgInfo.getBytes("utf-8");
			out.write(buffer);
			out.close();
			isOk = true;
		} catch (Exception e) {
		}
		return isOk;
	}
	
	/**
	 * 不加密写入，数据前加上当前时间
	 * @param context
	 * @param strPath
	 * @param strCfgInfo
	 * @return
	 */
	public static boolean writeFileWithOutCode(Context context, String strPath, String strCfgInfo) {
		boolean isOk = false;
		try {
	        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日\u00a0\u00a0\u00a0HH:mm:ss");
	        Date curDate = new Date(System.currentTimeMillis());
	        String curTime = formatter.format(curDate);

			// Append is false, so each call replaces the file with four CRLF pairs, then the
			// timestamp, then the text, with nothing between timestamp and text.
			FileOutputStream out = new FileOutputStream(strPath, false);
			byte[] buffer = strCfgInfo.getBytes("utf-8");

			out.write("\r\n\r\n\r\n\r\n".getBytes());

			out.write(curTime.getBytes());
			out.write(buffer);
			out.close();
			isOk = true;
		} catch (Exception e) {

		}
		return isOk;
	}
}
