/*
 * Static helpers for display text and file cleanup: clock strings, dashed conference ids, member
 * counts, width-aware ellipsis, colored chat lines, relative file times and recursive deletion.
 * The class keeps no state of its own. Besides their arguments, the methods read the constants
 * below, the system clock, the default time zone, context resources, DateFormatFactory formatters
 * and the file system.
 */
package im.zego.roomkit.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkitcore.Logger.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Utils {

    /**
     * The product 86,400,000 is computed in int and still fits before widening to long.
     */
    public static final long MILLIS_PER_DAY = 3600 * 1000 * 24;
    public static final long MILLIS_PER_HOUR = 3600 * 1000;
    public static final long MILLIS_PER_MINUTE = 60 * 1000;
    private static final String PROVIDER_SUFFIX = ".fileProvider";

    /**
     * Three %s slots take the padded hour, minute and second strings from formatTime.
     */
    public static final String PLAYER_TIME_FORMAT = "%s:%s:%s";
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int MINUTES_PER_HOUR = 60;
    public static final int MINUTES_PER_DAY = 24 * 60;
    public static final String COLON_CH = ": ";
    public static final String ELLIPSIS = "...";
    public static final String ELLIPSIS_NORMAL = "…";

    private static final String MEETING_TIME_FORMATTER = "%s  %s \n%s-%s%s";

    private static final String[] DAY_OF_WEEK = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};
    private static final String TAG = "Utils";
    /**
     * Each pattern splits an id of one exact length into three digit groups. The length switch
     * below picks the pattern that spans the whole id.
     */
    private static final String CONFERENCE_ID_REGEX_9 = "(\\d{3})(\\d{3})(\\d{3})";
    private static final String CONFERENCE_ID_REGEX_10 = "(\\d{3})(\\d{3})(\\d{4})";
    private static final String CONFERENCE_ID_REGEX_11 = "(\\d{3})(\\d{4})(\\d{4})";
    private static final String CONFERENCE_ID_REGEX_12 = "(\\d{4})(\\d{4})(\\d{4})";

    /**
     * totalTime is in milliseconds, and any leftover below a second is dropped. For example,
     * 3,725,000 gives 3725 s, which is 1 h 2 min 5 s, or "01:02:05" with PLAYER_TIME_FORMAT. Hours
     * are not wrapped at 24.
     */
    public static String formatTime(String format, int totalTime) {
        int totalSecond = totalTime / 1000;
        int hour = totalSecond / 3600;
        int min = (totalSecond % 3600) / 60;
        int second = totalSecond % 60;
        String sHour = "" + hour;
        String sMin = "" + min;
        String sSec = "" + second;
        sHour = hour < 10 ? "0" + sHour : sHour;
        sMin = min < 10 ? "0" + sMin : sMin;
        sSec = second < 10 ? "0" + sSec : sSec;
        return String.format(format, sHour, sMin, sSec);
    }


    /**
     * 将会议号从紧密格式转为带连接符的方式,如527413353->527-413-353
     */
    public static String getConferenceIdWithHyphen(String id) {
        if (id == null) {
            Logger.e(TAG, "getConferenceIdWithHyphen() id is null");
            return "";
        }
        // The choice depends on length alone. If the id holds non-digits the pattern fails and
        // replaceAll returns it unchanged. For example, "12345678901" (11 characters) becomes
        // "123-4567-8901", and other lengths come back as they are.
        switch (id.length()) {
            case 9:
                return id.replaceAll(CONFERENCE_ID_REGEX_9, "$1-$2-$3");
            case 10:
                return id.replaceAll(CONFERENCE_ID_REGEX_10, "$1-$2-$3");
            case 11:
                return id.replaceAll(CONFERENCE_ID_REGEX_11, "$1-$2-$3");
            case 12:
                return id.replaceAll(CONFERENCE_ID_REGEX_12, "$1-$2-$3");
            default:
                return id;
        }
    }

    public static boolean isValidClick(long lastTime, long currentTime) {
        // True only when the two times differ by more than 500 ms in either order; a gap of
        // exactly 500 counts as too soon.
        return Math.abs(lastTime - currentTime) > CLICK_GAP_MILLI;
    }

    public static final int CLICK_GAP_MILLI = 500;

    public static String specificEllipsis(TextView textView, String content, String ellipsis) {
        return specificEllipsisWithMaxLines(textView, 1, content, ellipsis);
    }

    public static String specificEllipsisWithMaxLines(TextView textView, int maxLines, String content, String ellipsis) {
        // Empty or null content returns "" before maxLines or the width is checked.
        if (TextUtils.isEmpty(content)) return "";
        if (maxLines <= 0) throw new IllegalArgumentException("maxLines must greater than zero");
        // Each line's max width is multiplied by the line count, and both compound and plain
        // padding are subtracted. The result must be positive, so the TextView needs a max width
        // set.
        int maxWidth = textView.getMaxWidth() * maxLines
            - textView.getCompoundPaddingLeft()
            - textView.getCompoundPaddingRight()
            - (textView.getPaddingLeft() + textView.getPaddingRight());
        if (maxWidth <= 0) throw new IllegalArgumentException("you must specific textView's maxWidth");
        TextPaint textPaint = textView.getPaint();
        float ellipsisWidth = textPaint.measureText(ellipsis);
        float contentWidth = textPaint.measureText(content);
        // When content plus ellipsis fits, the ellipsis is appended anyway. With a budget of 200,
        // content of 120 and ellipsis of 20, the result is the whole content followed by the
        // ellipsis.
        if (maxWidth >= contentWidth + ellipsisWidth) {
            return content + ellipsis;
        } else {
            if (ellipsisWidth > maxWidth) {
                return ellipsis;
            } else {
                // Content is cut to the width left after reserving room for the appended ellipsis.
                CharSequence ellipsizeContent = TextUtils.ellipsize(content, textPaint, maxWidth - ellipsisWidth, TextUtils.TruncateAt.END);
                return ellipsizeContent + ellipsis;
            }
        }

    }

    /**
     * Compares year and day of year in the Calendar's default zone, so the time of day is ignored.
     */
    public static boolean isToday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        long currentTime = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);
        return (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isYesterday(long time) {
        // Moves the time forward one day and asks isToday. For example, 23:30 yesterday plus 24 h
        // lands at 23:30 today, which gives true.
        return isToday(time + MILLIS_PER_DAY);
    }

    /**
     * Today and yesterday use their localized templates with hour and minute. Every other time,
     * including any later day, falls to the full DateFormatFactory format.
     */
    public static String getFileTime(long fileModifyTime, Context context) {
        if (isToday(fileModifyTime)) {
            String time = String.format(context.getString(R.string.roomkit_file_time_today),
                    DateFormatFactory.getInstance().getHourMinuteFormat().format(fileModifyTime));
            return time;
        } else if (isYesterday(fileModifyTime)) {
            String time = String.format(context.getString(R.string.roomkit_file_time_yestoday),
                    DateFormatFactory.getInstance().getHourMinuteFormat().format(fileModifyTime));
            return time;
        } else {
            return DateFormatFactory.getInstance().getUtilsSFormat().format(fileModifyTime);
        }
    }

    /**
     * The name prefix "name: " appears only when a name is given. It gets the theme color and the
     * rest is white. For example, "Ann" and "hi" make "Ann: hi" with spans 0 to 5 and 5 to 7. With
     * no name the first span is empty.
     */
    public static SpannableStringBuilder getIMSpannableString(Context context, String userName, String showText) {
        String prefix = TextUtils.isEmpty(userName) ? "" : userName + COLON_CH;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix + showText);
        ForegroundColorSpan usernameBlue = new ForegroundColorSpan(context.getResources().getColor(R.color.roomkit_color_main_level2));
        ForegroundColorSpan showTextSpan = new ForegroundColorSpan(Color.WHITE);
        int start = 0;
        int prefixLen = prefix.isEmpty() ? 0 : prefix.length();
        int end = prefixLen + (showText == null ? 0 : showText.length());
        spannableStringBuilder.setSpan(usernameBlue, start, start + prefixLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(showTextSpan, prefixLen, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Below 1000 the number is returned as is, and above 100000 the fixed "100k+" is returned. In
     * between it divides by 1000, floors to one decimal and strips zeros. For example, 1250 gives
     * "1.2k", 2000 gives "2k", and exactly 100000 gives "100k".
     */
    public static String getMemberCount(int totalMember) {
        if (totalMember < 1000) {
            return totalMember + "";
        } else if (totalMember > 100000) {
            return "100k+";
        } else {
            double currentValue = BigDecimal.valueOf(totalMember / 1000.0).setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
            return new BigDecimal(currentValue + "").stripTrailingZeros().toPlainString() + "k";
        }
    }

    public static String getFormatTime(long time) {
        // A new SimpleDateFormat is built per call with the default zone. The suffix uses the
        // short standard-time zone name, even during daylight time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        Date resultDate = new Date(time);
        return simpleDateFormat.format(resultDate) + "(" + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) + ")";
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        // Returns false for a missing path or a directory; otherwise it returns File.delete's
        // result.
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return false;
        }

        return file.delete();
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param sPath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String sPath) {
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are deleted before their directory, with subdirectories handled by recursion.
        // The first failure stops the loop, and files already removed stay removed.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        // The directory itself is deleted only if every child was removed.
        if (!flag) {
            return false;
        }
        //删除当前目录
        return dirFile.delete();
    }
}
