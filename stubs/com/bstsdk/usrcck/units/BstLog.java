// Stand-in for the channel SDK's (bstsdk) log switch.
package com.bstsdk.usrcck.units;

/**
 * Log switch of the channel service; enabling only prints that it was asked for.
 */
public class BstLog {

    public static void enable() {
        System.out.println("BstLog.enable");
    }
}
