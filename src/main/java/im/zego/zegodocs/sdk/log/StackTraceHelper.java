/*
 * Prints an exception's stack trace into an in-memory buffer and returns that text split into
 * lines.
 */
package im.zego.zegodocs.sdk.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class StackTraceHelper {
    // Splits the printed stack trace of the exception into at most 70 lines.
    public static String[] getStackTraceLines(Exception e) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        e.printStackTrace(ps);
        String content = new String(baos.toByteArray(), StandardCharsets.UTF_8);
        ps.close();
        baos.close();
        return content.split("\n", 70);
    }
}
