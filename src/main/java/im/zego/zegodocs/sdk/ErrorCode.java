/*
 * Defines named integer constants in prefix groups: OPTION_ values 1 to 4, FLAG_ bit values,
 * STATE_, MODE_ and SWITCH_ selectors, ERROR_NONE with negative ERROR_MINUS_ codes, and NONE.
 * Nothing is computed here. Several groups reuse the same numbers, so a bare int does not show
 * which group it came from.
 */
package im.zego.zegodocs.sdk;

public class ErrorCode {

    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;

    /**
     * FLAG_1 through FLAG_16384 each have exactly one bit set, so they can be combined with
     * bitwise OR and tested with AND without overlapping; for example FLAG_2 | FLAG_8 gives 10.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_8192 = 8192;
    public static final int FLAG_16384 = 16384;
    /**
     * These two values are not single bits: 32770 is 32768 plus 2 and 32771 is 32768 plus 3, so
     * their low bits match FLAG_2, and FLAG_1 plus FLAG_2.
     */
    public static final int FLAG_32770 = 32770;
    public static final int FLAG_32771 = 32771;

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    /**
     * Zero means no error. Every ERROR_MINUS_ constant is negative, with its size spelled out in
     * the name, so a test for a value below zero separates them from ERROR_NONE.
     */
    public static final int ERROR_NONE = 0;
    public static final int SWITCH_0 = 0;
    public static final int ERROR_MINUS_2 = -2;
    public static final int SWITCH_1 = 1;
    public static final int ERROR_MINUS_102 = -102;
    public static final int ERROR_MINUS_105 = -105;
    public static final int ERROR_MINUS_109 = -109;
    public static final int ERROR_MINUS_112 = -112;
    public static final int ERROR_MINUS_113 = -113;
    public static final int ERROR_MINUS_114 = -114;
    public static final int ERROR_MINUS_115 = -115;
    public static final int ERROR_MINUS_116 = -116;
    public static final int ERROR_MINUS_117 = -117;
    public static final int ERROR_MINUS_118 = -118;
    public static final int ERROR_MINUS_119 = -119;
    public static final int ERROR_MINUS_120 = -120;
    public static final int ERROR_MINUS_121 = -121;
    public static final int ERROR_MINUS_122 = -122;
    public static final int ERROR_MINUS_123 = -123;
    public static final int ERROR_MINUS_124 = -124;
    public static final int ERROR_MINUS_125 = -125;
    public static final int ERROR_MINUS_127 = -127;
    public static final int ERROR_MINUS_128 = -128;
    public static final int ERROR_MINUS_129 = -129;
    public static final int ERROR_MINUS_130 = -130;
    public static final int ERROR_MINUS_131 = -131;
    public static final int ERROR_MINUS_132 = -132;

    public static final int NONE = 0;



}
