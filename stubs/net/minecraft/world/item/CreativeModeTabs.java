// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat", "Combat");
    public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities", "Tools & Utilities");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", "Spawn Eggs");

    /**
     * Builds each tab with only a title; the game's tabs also get an icon and display items.
     */
    private static ResourceKey<CreativeModeTab> register(String name, String title) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), CreativeModeTab.builder().title(Component.literal(title)).build());
        return key;
    }
}
