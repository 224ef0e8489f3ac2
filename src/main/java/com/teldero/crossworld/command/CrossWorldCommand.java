/*
 * Builds the /hcrcw whitelist command tree and the /crossworld alias. It also owns the set of
 * entity type IDs that EntityEventHandler checks before cancelling a spawn in the parallel
 * dimension. add and del change the shared static set, list reads it, and the two
 * isEntityWhitelisted overloads are the lookup path the event handler uses. Entries are plain
 * strings compared exactly, so they must match the registry key text, such as minecraft:zombie.
 */
package com.teldero.crossworld.command;

import com.teldero.crossworld.CrossWorld;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CrossWorld.MODID)
public class CrossWorldCommand {
    // 生物白名单，存储允许进入平行世界的生物ID
    public static final Set<String> ENTITY_WHITELIST = new HashSet<>();
    
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        
        // 注册主要命令 /hcrcw
        LiteralCommandNode<CommandSourceStack> mainCommand = dispatcher.register(
            Commands.m_82127_("hcrcw")
                .then(registerWhitelistCommand())
        );
        
        // 注册便捷命令 /crossworld（重定向到 /hcrcw）
        dispatcher.register(
            Commands.m_82127_("crossworld")
                .redirect(mainCommand)
        );
    }
    
    private static LiteralArgumentBuilder<CommandSourceStack> registerWhitelistCommand() {
        // add and del both require a level-2 source check, while list has none. greedyString makes
        // entityId take the rest of the input, spaces included. Suggestions for add come from
        // every registered entity type key, while del suggests only the current entries.
        return Commands.m_82127_("whitelist")
            .then(Commands.m_82127_("add")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("entityId", StringArgumentType.greedyString())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(
                        BuiltInRegistries.f_256780_.m_6566_().stream().map(key -> key.toString()),
                        builder))
                    .executes(CrossWorldCommand::executeAddWhitelist)))
            .then(Commands.m_82127_("del")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("entityId", StringArgumentType.greedyString())
                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(
                        ENTITY_WHITELIST,
                        builder))
                    .executes(CrossWorldCommand::executeDelWhitelist)))
            .then(Commands.m_82127_("list")
                .executes(CrossWorldCommand::executeListWhitelist));
    }
    
    private static int executeAddWhitelist(CommandContext<CommandSourceStack> context) {
        String entityId = StringArgumentType.getString(context, "entityId");
        // Any string is accepted, even one that is not in the registry. Adding a duplicate leaves
        // the set unchanged but still reports success.
        ENTITY_WHITELIST.add(entityId);
        context.getSource().m_288197_(() -> Component.m_237113_("已将生物 " + entityId + " 添加到白名单"), true);
        return 1;
    }
    
    private static int executeDelWhitelist(CommandContext<CommandSourceStack> context) {
        String entityId = StringArgumentType.getString(context, "entityId");
        // remove returns false when the ID was absent, which selects the failure message instead.
        if (ENTITY_WHITELIST.remove(entityId)) {
            context.getSource().m_288197_(() -> Component.m_237113_("已将生物 " + entityId + " 从白名单中移除"), true);
        } else {
            context.getSource().m_81352_(Component.m_237113_("生物 " + entityId + " 不在白名单中"));
        }
        return 1;
    }
    
    private static int executeListWhitelist(CommandContext<CommandSourceStack> context) {
        if (ENTITY_WHITELIST.isEmpty()) {
            context.getSource().m_288197_(() -> Component.m_237113_("白名单为空"), false);
        } else {
            // Entries appear in HashSet iteration order, not in the order they were added.
            String whitelist = ENTITY_WHITELIST.stream().collect(Collectors.joining(", "));
            context.getSource().m_288197_(() -> Component.m_237113_("白名单: " + whitelist), false);
        }
        return 1;
    }
    
    // 检查实体是否在白名单中
    public static boolean isEntityWhitelisted(String entityId) {
        return ENTITY_WHITELIST.contains(entityId);
    }
    
    // 检查实体是否在白名单中（通过EntityType）
    public static boolean isEntityWhitelisted(Entity entity) {
        // Converts the entity's type to its registry key and then to its string form, e.g. a
        // zombie gives minecraft:zombie, the same form the add suggestions offer.
        ResourceLocation entityKey = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
        return isEntityWhitelisted(entityKey.toString());
    }
}
