// Stand-in for LaunchWrapper's Launch, which the game's launcher provides.
package net.minecraft.launchwrapper;

import java.util.Map;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;
}
