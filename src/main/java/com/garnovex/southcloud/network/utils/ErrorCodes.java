/*
 * Holds numeric API error codes as int constants, each equal to the number in its own name. Of the
 * shown code, only HttpResultSubscriber reads one of them: it replaces the server message for
 * CODE_202212 with a localized email-format prompt.
 */
package com.garnovex.southcloud.network.utils;

public class ErrorCodes {
    public final static int CODE_202201 = 202201;
    public final static int CODE_202202 = 202202;
    public final static int CODE_202203 = 202203;
    public final static int CODE_202204 = 202204;
    public final static int CODE_202205 = 202205;
    public final static int CODE_202206 = 202206;
    public final static int CODE_202207 = 202207;
    public final static int CODE_202208 = 202208;
    public final static int CODE_202209 = 202209;
    public final static int CODE_202210 = 202210;
    public final static int CODE_202211 = 202211;
    public final static int CODE_202212 = 202212;
    public final static int CODE_202213 = 202213;
    public final static int CODE_202214 = 202214;
    public final static int CODE_202215 = 202215;
    public final static int CODE_202216 = 202216;
    public final static int CODE_202217 = 202217;
}
