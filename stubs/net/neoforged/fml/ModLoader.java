// Stand-in for NeoForge's mod loader.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.lang.reflect.Constructor;
import java.util.*;

public class ModLoader {
    public static IEventBus load(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) construct(c, modBus, new ModContainer());
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) NeoForge.EVENT_BUS.register(Class.forName(c.getName(), true, c.getClassLoader()));
        }
        modBus.post(new RegisterEvent());
        // Posts only these two events, whereas NeoForge fires further lifecycle events such as
        // client setup.
        modBus.post(new FMLCommonSetupEvent());
        return modBus;
    }

    public static void construct(Class<?> c, Object... available) throws Exception {
        Constructor<?> constructor = c.getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> Arrays.stream(available).filter(type::isInstance).findFirst().orElseThrow()).toArray());
    }
}
