/*
 * Runs Hax by hand outside a game launcher. It fills in the launcher's static Launch state, then
 * prints what initialize and addConfiguration return, followed by the class loader sources and
 * Mixin configurations left afterwards.
 */
package io.karma.hax;

import java.net.URL;
import java.util.HashMap;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.spongepowered.asm.mixin.Mixins;

public class HaxExample {
    public static void main(String[] args) {
        // Both static fields are assigned before the first Hax call, because Hax works through
        // this Launch state.
        Launch.blackboard = new HashMap<>();
        // Only the Mixin and Hax code locations are given, so the loader's sources start in that
        // order.
        Launch.classLoader = new LaunchClassLoader(new URL[] {
                Mixins.class.getProtectionDomain().getCodeSource().getLocation(),
                Hax.class.getProtectionDomain().getCodeSource().getLocation()
        });
        System.out.println("initialize: " + Hax.INSTANCE.initialize());
        System.out.println("addConfiguration: " + Hax.INSTANCE.addConfiguration("example"));
        System.out.println("sources: " + Launch.classLoader.getSources());
        System.out.println("configs: " + Mixins.getConfigs());
    }
}
