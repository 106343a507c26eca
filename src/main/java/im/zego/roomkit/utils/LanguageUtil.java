package im.zego.roomkit.utils;

import java.util.Locale;

public final class LanguageUtil {
    private LanguageUtil() {
    }

    public static boolean isChineseLanguage(Locale locale) {
        // Only the language is compared, so zh-CN, zh-TW and zh-HK all count. null gives false.
        return locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }
}
