/*
 * Eleven int codes from 1000 to 11000 in steps of 1000. As static final literals they are
 * compile-time constants, copied into each class that reads them.
 */
package app.errors;

// 结果码定义
public class ResultCodes {
    public final static int CODE_1000 = 1000;

    public final static int CODE_2000 = 2000;

    public final static int CODE_3000 = 3000;

    public final static int CODE_4000 = 4000;

    public final static int CODE_5000 = 5000;

    public final static int CODE_6000 = 6000;

    public final static int CODE_7000 = 7000;


    public final static int CODE_8000 = 8000;

    public final static int CODE_9000 = 9000;

    public final static int CODE_10000 = 10000;

    public final static int CODE_11000 = 11000;
}
