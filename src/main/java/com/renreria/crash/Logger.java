/*
 * Holds the log tag shared by the crash reporting classes.
 */
package com.renreria.crash;

public class Logger {

    public static final String TAG = "ZDCrash";
}
