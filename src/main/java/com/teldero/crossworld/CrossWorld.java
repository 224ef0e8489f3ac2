/*
 * Mod entry point: on construction it attaches the item and creative-tab registers and the
 * dimension class to the mod event bus, and registers itself on the Forge bus. It also defines the
 * setblockwhencross game rule, which DimensionSwitcherItem reads when a player arrives in the
 * parallel dimension.
 */
package com.teldero.crossworld;

import com.teldero.crossworld.dimension.DimensionRegistry;
import com.teldero.crossworld.item.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(CrossWorld.MODID)
public class CrossWorld {
    public static final String MODID = "hcrcrossworld";
    private static final Logger LOGGER = LogUtils.getLogger();
    // 游戏规则：跨维度时是否设置方块
    public static final GameRules.Key<GameRules.BooleanValue> SET_BLOCK_WHEN_CROSS = 
        GameRules.m_46189_("setblockwhencross", GameRules.Category.PLAYER, 
            GameRules.BooleanValue.m_46250_(false)); // 默认为false
    
    /**
     * Deferred registers must be attached here, during mod construction, so that they receive the
     * registry events that fire later in loading.
     */
    public CrossWorld(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // 注册 DeferredRegister
        ModItems.register(modEventBus);
        DimensionRegistry.register(modEventBus);

        // 注册 Forge 事件总线中的类
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("CrossWorld mod initialized");
    }
}
