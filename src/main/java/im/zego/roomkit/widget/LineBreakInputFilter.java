/*
 * An InputFilter that enforces a maximum length where '\n' characters are free. It counts the
 * existing non-newline characters outside the range being replaced. If no room is left, it keeps
 * only the leading newlines of the new input. If the whole input fits, it accepts it unchanged.
 * Otherwise it cuts the input to the remaining allowance, still counting no newlines and never
 * ending on a lone high surrogate.
 */
package im.zego.roomkit.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * EditText 输入字数限制（换行符不计入字数）
 */
public class LineBreakInputFilter implements InputFilter {

    private int maxLength;

    private Context mContext;

    public LineBreakInputFilter(Context context, int maxLength) {
        this.maxLength = maxLength;
        this.mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int
            end, Spanned dest, int dstart, int dend) {

        int dindex = dest.length();      //原内容字数
        int switchLine = dindex - dest.toString().replace("\n", "").length();  //换行符 占位
        // For example, with maxLength 100, dest "ab\ncd" and nothing replaced: dindex 5,
        // switchLine 1, nowCount 4, so lastInputCount is 96.
        int nowCount = dindex - switchLine - (dend - dstart);
        int lastInputCount = maxLength - nowCount;     //额外可输入的字数

        if (lastInputCount <= 0) {  //超限制，只保留开头的换行符
            StringBuilder ss = new StringBuilder();
            int index = 0;
            while (index < source.length() && source.charAt(index) == '\n') {  //收集输入内容开头连续的换行符
                ss.append(source.charAt(index));
                index++;
            }
            if (!TextUtils.isEmpty(ss.toString())) {
                return ss.toString();
            }

            return ss.toString();
        }

        if (lastInputCount >= end - start) {  //剩余字数足够，接受全部输入
            return null; // keep original 继续编辑
        } else {
            int keep = lastInputCount + start;
            // If the cut would end right after a high surrogate, it is moved back one character so
            // a surrogate pair is never split. If that leaves nothing, the input is rejected with
            // "".
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }

            StringBuilder ss = new StringBuilder();
            int index = 0;
            int limitLength = keep - start;
            // With 2 characters allowed and source "a\nbc", the newline raises the limit to 3, so
            // "a\nb" is returned.
            while (index < source.length() && index < limitLength) {  //换行符不占字数，遇到时增加可截取长度
                if (source.charAt(index) == '\n') {
                    ++limitLength;
                }
                ss.append(source.charAt(index));
                index++;
            }

            ss.length();
            return ss.toString();
        }
    }

}
