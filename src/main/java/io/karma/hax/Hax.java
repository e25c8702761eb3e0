/*
 * Bootstraps the Mixin subsystem in the launchwrapper environment through a single shared
 * instance. The initialize method first moves the code-source location of this class to the front
 * of the launch class loader's source list. It then starts Mixin and records success, so later
 * calls return at once. The addConfiguration method registers Mixin config files by short name and
 * does not check the initialized flag.
 */
package io.karma.hax;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

public class Hax {
    public static final Hax INSTANCE = new Hax();
    private static final Logger logger = LogManager.getLogger("Hax");

    private boolean isInitialized = false;

    private Hax() {
    }

    public boolean initialize() {
        try {
            // Repeat calls after a completed initialization skip both steps and report true.
            if(isInitialized) {
                return true;
            }
            logger.info("Patching classpath");
            final boolean result = this.prioritizeSource(this.getClass());
            logger.info("Initializing Mixin subsystem");
            MixinBootstrap.init();
            // The flag is set even when the classpath reordering returned false, so that result is
            // reported only on the first call.
            isInitialized = true;
            return result;
        } catch(Throwable t) {
            logger.error("Something went wrong while initializing Mixin subsystem - {}", ExceptionUtils.getStackTrace(t));
            return false;
        }
    }

    public boolean prioritizeSource(@Nullable Class<?> clazz) {
        if(clazz == null) {
            return false;
        }
        final URL source = clazz.getProtectionDomain()
                .getCodeSource()
                .getLocation();
        try {
            // Get class loader and obtain 'sources'
            final LaunchClassLoader classLoader = Launch.classLoader;
            final List<URL> sources = new ArrayList<>(classLoader.getSources()); // Copy
            // Removing the URL first prevents a duplicate entry, and adding it at index 0 puts
            // this code's location at the head of the list.
            sources.remove(source);

            sources.add(0, source);
            // Write new list to field
            ReflectionHelper.setPrivateValue(LaunchClassLoader.class, classLoader, sources, "sources");
            return true;
        } catch(Throwable t) {
            logger.error("Something went wrong while injecting URL {} into classpath - {}", source, ExceptionUtils.getStackTrace(t));
            return false;
        }
    }

    public boolean addConfiguration(@Nullable String configuration) {
        if(configuration == null) {
            return false;
        }
        // For example, "core" becomes "mixins.core.json".
        final String qualifiedName = String.format("mixins.%s.json", configuration);
        Mixins.addConfiguration(qualifiedName);
        return true;
    }
}
