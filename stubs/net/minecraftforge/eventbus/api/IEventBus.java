// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.*;

import java.lang.reflect.*;

public interface IEventBus {
    net.neoforged.bus.api.IEventBus bus();

    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return () -> bus;
    }

    /** A class's static or an object's instance listeners; a target with none is no error. */
    default void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            // Uses the first parameter unchecked, where Forge rejects methods without exactly one
            // Event parameter.
            bus().addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
