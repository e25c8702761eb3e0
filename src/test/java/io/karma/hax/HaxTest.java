/*
 * Tests Hax against the stub launcher. A LaunchClassLoader over the JUnit, Mixin and Hax code
 * locations is installed once before all tests. Each test then checks how Hax reorders those
 * sources, boots Mixin and registers configurations. All tests share that static Launch state, so
 * prioritizeSource swaps the loader only inside a try block whose finally restores it.
 */
package io.karma.hax;

import static org.junit.Assert.*;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.spongepowered.asm.mixin.Mixins;

public class HaxTest {
    private static final URL junit = source(Test.class), mixin = source(Mixins.class), hax = source(Hax.class);

    private static URL source(Class<?> clazz) {
        return clazz.getProtectionDomain().getCodeSource().getLocation();
    }

    @BeforeClass
    public static void launch() {
        Launch.blackboard = new HashMap<>();
        Launch.classLoader = new LaunchClassLoader(new URL[] {junit, mixin, hax});
    }

    @Test
    public void initialize() {
        assertTrue(Hax.INSTANCE.initialize());
        // Hax's own location moves to the front while the other two keep their relative order, and
        // a second initialize must succeed too.
        assertEquals(Arrays.asList(hax, junit, mixin), Launch.classLoader.getSources());
        assertNotNull(Launch.blackboard.get("mixin.initialised"));
        assertTrue(Hax.INSTANCE.initialize());
    }

    @Test
    public void prioritizeSource() {
        final LaunchClassLoader classLoader = Launch.classLoader;
        try {
            Launch.classLoader = new LaunchClassLoader(new URL[] {junit, mixin});
            final List<URL> before = Launch.classLoader.getSources();
            assertTrue(Hax.INSTANCE.prioritizeSource(Mixins.class));
            assertEquals(Arrays.asList(mixin, junit), Launch.classLoader.getSources());
            // The list captured earlier still holds the old order, so the reordering does not
            // change the list object getSources returned before.
            assertEquals(Arrays.asList(junit, mixin), before);
            assertFalse(Hax.INSTANCE.prioritizeSource(null));
            Launch.classLoader = null;
            assertFalse(Hax.INSTANCE.prioritizeSource(Hax.class));
        } finally {
            Launch.classLoader = classLoader;
        }
    }

    @Test
    public void addConfiguration() {
        Hax.INSTANCE.initialize(); // Mixin takes configurations once booted
        assertTrue(Hax.INSTANCE.addConfiguration("example"));
        // The name example is expected to register the config named mixins.example.json.
        assertTrue(Mixins.getConfigs().stream().anyMatch(config -> config.getName().equals("mixins.example.json")));
        assertFalse(Hax.INSTANCE.addConfiguration(null));
    }
}
