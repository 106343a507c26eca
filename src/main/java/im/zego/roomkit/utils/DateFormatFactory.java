/*
 * Singleton that holds the app's shared SimpleDateFormat instances and rebuilds all of them for a
 * given locale. The constructor applies the default locale, and callers invoke update when the
 * language changes. Each getter returns whichever instance is current. The day-title and
 * share-card patterns switch to a month-and-day-character form when LanguageUtil.isChineseLanguage
 * reports true.
 */
package im.zego.roomkit.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatFactory {
    private static final String TAG = "DateFormatFactory";
    /**
     * All formatter fields are replaced together by update; none is modified in place.
     */
    private SimpleDateFormat dayItemTitleFormat;
    private SimpleDateFormat historyItemFormat;
    private SimpleDateFormat inviteAttendeeFormat;
    private SimpleDateFormat shareCardFormat;
    private SimpleDateFormat utilsSFormatter;
    private SimpleDateFormat yearMonthDayFormatter;
    private SimpleDateFormat hourMinuteFormatter;
    private SimpleDateFormat monthDayHourMinuteFormatter;

    private DateFormatFactory() {
        // The singleton starts with the device default locale until update is called with another
        // one.
        update(Locale.getDefault());
    }

    private static final class Holder {
        /**
         * Initialized when getInstance first touches Holder, which gives one instance without
         * explicit locking.
         */
        private static final DateFormatFactory INSTANCE = new DateFormatFactory();
    }

    public static DateFormatFactory getInstance() {
        return Holder.INSTANCE;
    }

    public void update(Locale locale) {
        // Only these two patterns depend on language: Chinese uses month and day characters, and
        // other languages use abbreviated month names (MMM).
        if (LanguageUtil.isChineseLanguage(locale)) {
            dayItemTitleFormat = new SimpleDateFormat("MM月dd日 EE", locale);
            shareCardFormat = new SimpleDateFormat("MM月dd日 HH:mm", locale);
        } else {
            dayItemTitleFormat = new SimpleDateFormat("MMM dd EE", locale);
            shareCardFormat = new SimpleDateFormat("MMM dd HH:mm", locale);
        }

        // These six patterns are the same in every language but are still rebuilt with the new
        // locale.
        historyItemFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", locale);
        inviteAttendeeFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", locale);
        utilsSFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        yearMonthDayFormatter = new SimpleDateFormat("yyyy-MM-dd", locale);
        hourMinuteFormatter = new SimpleDateFormat("HH:mm", locale);
        monthDayHourMinuteFormatter = new SimpleDateFormat("MM-dd HH:mm", locale);
    }

    /**
     * 格式：yyyy/MM/dd HH:mm
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getHistoryItemFormat() {
        // Returns the current instance; a reference obtained before a later update keeps the old
        // locale.
        return historyItemFormat;
    }

    /**
     * 格式：MMM dd EE（中文：MM月dd日 EE）
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getDayItemTitleFormat() {
        return dayItemTitleFormat;
    }

    /**
     * 格式：yyyy-MM-dd  HH:mm
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getInviteAttendeeFormat() {
        return inviteAttendeeFormat;
    }

    /**
     * 格式：MMM dd HH:mm（中文：MM月dd日 HH:mm）
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getShareCardFormat() {
        return shareCardFormat;
    }

    /**
     * 格式：yyyy-MM-dd HH:mm
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getUtilsSFormat() {
        return utilsSFormatter;
    }

    /**
     * 格式：yyyy-MM-dd
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getYearMonthDayFormat() {
        return yearMonthDayFormatter;
    }

    /**
     * 格式： HH:mm
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getHourMinuteFormat() {
        return hourMinuteFormatter;
    }

    /**
     * 格式： MM-dd HH:mm
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getMonthDayHourMinuteFormatter() {
        return monthDayHourMinuteFormatter;
    }


}
