/*
 * Pairs each interface language with a java.util.Locale constant, so a language can be looked up
 * from a Locale and its Locale read back through value().
 */
package im.zego.roomkitcore.service;

import java.util.Locale;

/**
 * 界面语言
 */
public enum  ZegoRoomUILanguage {

    /**
     * 简体中文
     */
    Z_H_HANS(Locale.SIMPLIFIED_CHINESE),

    /**
     * 繁体中文
     */
    Z_H_HANT(Locale.TRADITIONAL_CHINESE),

    /**
     * 英文
     */
    E_N(Locale.US),

    /**
     * 日文
     */
    J_A(Locale.JAPAN),

    /**
     * 韩文
     */
    K_O(Locale.KOREA);

    private Locale value;

    ZegoRoomUILanguage(Locale type) {
        value = type;
    }

    /**
     * Compares with ==, which is object identity, so only the very Locale constants listed here
     * match. Locale.CHINESE is also accepted and maps to Z_H_HANS. Any other Locale, including
     * null, returns null.
     */
    public static ZegoRoomUILanguage getZegoRoomUILanguage(Locale value) {
        try {
            if (Z_H_HANS.value == value || Locale.CHINESE == value) {
                return Z_H_HANS;
            } else if (Z_H_HANT.value == value) {
                return Z_H_HANT;
            } else if (E_N.value == value) {
                return E_N;
            } else if (J_A.value == value) {
                return J_A;
            } else if (K_O.value == value) {
                return K_O;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public Locale value() {
        return value;
    }
}
