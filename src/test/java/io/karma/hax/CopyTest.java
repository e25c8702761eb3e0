/*
 * Checks that the Copy annotation on the public no-argument constructor can still be read through
 * reflection at runtime.
 */
package io.karma.hax;

import static org.junit.Assert.*;

import org.junit.Test;
import org.spongepowered.asm.mixin.Copy;

public class CopyTest {
    @Copy
    public CopyTest() {
    }

    @Test
    public void copy() throws Exception {
        assertNotNull(CopyTest.class.getConstructor().getAnnotation(Copy.class));
    }
}
