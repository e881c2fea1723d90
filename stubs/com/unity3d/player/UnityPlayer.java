// Stand-in for the Unity engine's UnityPlayer: only the message call the shell makes to the game.
package com.unity3d.player;

/**
 * Prints each message the shell sends to the game instead of delivering it to a scene object.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String obj, String method, String msg) {
        System.out.println("UnitySendMessage " + obj + " " + method + " " + msg);
    }
}
