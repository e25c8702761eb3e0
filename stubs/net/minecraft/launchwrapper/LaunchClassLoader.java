// Stand-in for LaunchWrapper's LaunchClassLoader, which the game's launcher provides: it transforms no class.
package net.minecraft.launchwrapper;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
    private List<URL> sources;

    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
        this.sources = new ArrayList<>(Arrays.asList(sources));
    }

    public List<URL> getSources() {
        return sources;
    }

    /**
     * Empty here, while LaunchWrapper sends classes with this prefix to the parent loader.
     */
    public void addClassLoaderExclusion(String toExclude) {
    }

    public void registerTransformer(String transformerClassName) {
    }
}
