package com.lorberia.globalvideocall.ExtraUtils;

/**
 * The two values the keys request answers (encKey, sEncKey), which Splash stores here. Every
 * AESCBC call uses them as key and IV. Both stay null until that answer arrives.
 */
public class CommonClass {
    public static String firstvaluee;
    public static String Seconvaluuee;
}
