/*
 * Fixes the expected output of ExceptionUtils.getStackTrace. Frames are written as
 * Class.method(File:line) and joined by newlines, with no trailing newline. An empty trace falls
 * back to the message, and null gives the text null.
 */
package io.karma.hax;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExceptionUtilsTest {
    @Test
    public void getStackTrace() {
        final Throwable t = new Throwable("message");
        t.setStackTrace(new StackTraceElement[] {new StackTraceElement("A", "a", "A", 1), new StackTraceElement("B", "b", "B", 2)});
        assertEquals("A.a(A:1)\nB.b(B:2)", ExceptionUtils.getStackTrace(t));
        t.setStackTrace(new StackTraceElement[0]);
        assertEquals("message", ExceptionUtils.getStackTrace(t));
        assertEquals("null", ExceptionUtils.getStackTrace(null));
    }
}
