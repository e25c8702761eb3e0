/*
 * Renders a throwable's stack frames as newline-separated text for use in log messages.
 */
package io.karma.hax;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExceptionUtils {
    public static @NotNull String getStackTrace(@Nullable Throwable t) {
        if(t == null) {
            return "null";
        }
        final StackTraceElement[] stackTrace = t.getStackTrace();
        // With no recorded frames, the throwable's message stands in for the trace.
        if(stackTrace.length == 0) {
            return t.getMessage();
        }
        final StringBuilder builder = new StringBuilder();
        for(int i = 0; i < stackTrace.length; ++i) {
            final StackTraceElement element = stackTrace[i];
            builder.append(element.toString());
            // No newline follows the last frame, so three frames give two separators.
            if(i < stackTrace.length - 1) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
