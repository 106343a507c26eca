/*
 * Captures an exception's printed stack trace in memory and splits it on newlines into at most 70
 * strings. With a longer trace, the 70th string holds all the remaining lines, still joined by
 * newlines.
 */
package im.zego.roomkitcore.utils2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class StackTraceUtil {


    public static String[] getStackTraceLines(Exception exception) {
        //when we get stacktrace
        String[] splitArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            PrintStream printStream = new PrintStream(byteArrayOutputStream);
            exception.printStackTrace(printStream);
            String content = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
            //then close
            printStream.close();
            byteArrayOutputStream.close();
            //split the lines
            splitArray = content.split("\n", 70);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return splitArray;
    }

    // 不经声明直接重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is rethrown
        // without wrapping. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) t;
    }
}
