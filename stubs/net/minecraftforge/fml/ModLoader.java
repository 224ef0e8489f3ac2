// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.util.List;

public class ModLoader {
    public static net.neoforged.bus.api.IEventBus load(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modBus = IEventBus.create();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) net.neoforged.fml.ModLoader.construct(c, new FMLJavaModLoadingContext(modBus));
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(c.getName(), true, c.getClassLoader()));
            }
        }
        // Posts only the register event, whereas Forge also fires setup and other lifecycle events
        // on the mod bus.
        modBus.bus().post(new RegisterEvent());
        return modBus.bus();
    }
}
