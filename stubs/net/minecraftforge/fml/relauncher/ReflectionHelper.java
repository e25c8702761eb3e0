// Stand-in for Forge's ReflectionHelper, which the game provides: only the call Hax makes.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        for(String fieldName : fieldNames) {
            try {
                final Field field = classToAccess.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(instance, value);
                return;
            } catch(NoSuchFieldException ignored) {
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Forge throws its UnableToFindFieldException here, not IllegalStateException.
        throw new IllegalStateException("No field " + String.join(", ", fieldNames));
    }
}
