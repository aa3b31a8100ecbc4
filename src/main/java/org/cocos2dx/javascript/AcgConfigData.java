/*
 * Public mutable static strings that hold two analytics service keys.
 */
package org.cocos2dx.javascript;

public class AcgConfigData {

    static public String FLURRY_KEY = "YOUR_FLURRY_KEY";
    static public String THINKING_DATA_KEY = "YOUR_THINKING_DATA_KEY";

}
