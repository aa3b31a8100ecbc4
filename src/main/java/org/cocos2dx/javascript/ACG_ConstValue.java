/*
 * Keeps two public static strings, not final, which any code may read or reassign.
 */
package org.cocos2dx.javascript;

/**
 * 包含常量值：
 * AppsFlyerLib.key
 * Flurry.key
 *
 */

public class ACG_ConstValue {

    public static String AppsFlyerLib_key = "YOUR_APPSFLYER_DEV_KEY";

    public static String Flurry_key = "YOUR_FLURRY_API_KEY";
}
