package com.lorberia.globalvideocall.ExtraUtils;

/**
 * Values the home and call screens share for the life of the process.
 */
public class CommonVariable {
    /**
     * The socket id of the last register reply. A find-user reply opens a call only when it
     * carries the same id.
     */
    public static String SocketId = "";
    /** 1 when the socket address reply lacked a key and the socket was not started, else 0. */
    public static int CallSocketInt = 0;
    public static int videocounter = 0;
    /**
     * The gender choice made in a call (1 Male, 2 All, 3 Female). Home reads 1 as a request for
     * one socket restart and sets it back to 0.
     */
    public static int onresumm = 0;
    public static String Strfakeopen = "";
    /** The running call time as "hh : mm : ss", of the video and of the audio chronometer. */
    public static String TimeCounter = "";
    public static String TimeCounterAud = "";
}
