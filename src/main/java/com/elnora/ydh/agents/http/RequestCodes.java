/*
 * Declares eleven int constants, CODE_1 to CODE_11, each holding the number in its own name.
 */
package com.elnora.ydh.agents.http;

public class RequestCodes {

    public static final int CODE_7 = 7;

    public static final int CODE_10 = 10;

    public static final int CODE_5 = 5;

    public static final int CODE_1 = 1;

    public static final int CODE_9 = 9;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_6 = 6;

    public static final int CODE_11 = 11;

    public static final int CODE_2 = 2;

    public static final int CODE_8 = 8;

}
