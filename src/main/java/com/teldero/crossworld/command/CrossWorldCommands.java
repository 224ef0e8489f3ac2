/*
 * Registers the operator-only /hcrcw command tree, which has two branches. The whitelist branch
 * (add, del, list) edits an in-memory list of entity type IDs, and tp moves a player to given
 * coordinates in a named dimension. The list is static and shared by the suggestion providers, the
 * handlers and isEntityWhitelisted, which the entity-join handler calls to decide which creatures
 * may enter the parallel overworld. Handlers return 0 when an ID cannot be parsed or the dimension
 * is missing; list returns the entry count.
 */
package com.teldero.crossworld.command;

import com.teldero.crossworld.HCRCrossWorld;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = HCRCrossWorld.MODID)
public class CrossWorldCommands {
    
    /**
     * Holds parsed IDs in insertion order without duplicates, because add checks contains first.
     * It starts empty, so until entries are added every non-player living entity is refused in the
     * parallel overworld.
     */
    private static final List<ResourceLocation> ENTITY_WHITELIST = new ArrayList<>();
    
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        
        LiteralArgumentBuilder<CommandSourceStack> mainCommand = 
            Commands.literal("hcrcw")
                .requires(source -> source.hasPermission(2)); // 需要权限等级2
        
        // Both entityId arguments are greedy strings that take the rest of the input, so each must
        // stay the last argument of its branch.
        LiteralArgumentBuilder<CommandSourceStack> whitelistCommand = 
            Commands.literal("whitelist")
                .then(Commands.literal("add")
                    .then(Commands.argument("entityId", StringArgumentType.greedyString())
                        .suggests(ALL_ENTITY_SUGGESTION_PROVIDER)
                        .executes(CrossWorldCommands::addEntityToWhitelist)))
                .then(Commands.literal("del")
                    .then(Commands.argument("entityId", StringArgumentType.greedyString())
                        .suggests(WHITELIST_SUGGESTION_PROVIDER)
                        .executes(CrossWorldCommands::removeEntityFromWhitelist)))
                .then(Commands.literal("list")
                    .executes(CrossWorldCommands::listWhitelist));
        
        // The order is player, then coordinates, then the greedy dimension string last. Relative
        // coordinates such as ~ resolve against the command source's position, not the target
        // player's.
        LiteralArgumentBuilder<CommandSourceStack> tpCommand = 
            Commands.literal("tp")
                .then(Commands.argument("player", EntityArgument.player())
                    .then(Commands.argument("pos", Vec3Argument.vec3())
                        .then(Commands.argument("dimension", StringArgumentType.greedyString())
                            .suggests(DIMENSION_SUGGESTION_PROVIDER)
                            .executes(CrossWorldCommands::teleportPlayer))));
        
        mainCommand.then(whitelistCommand);
        mainCommand.then(tpCommand);
        
        dispatcher.register(mainCommand);
    }
    
    /**
     * Suggests every registered entity type ID, rebuilt from the registry on each request;
     * SharedSuggestionProvider.suggest keeps only those matching the typed text.
     */
    private static final SuggestionProvider<CommandSourceStack> ALL_ENTITY_SUGGESTION_PROVIDER = (context, builder) -> {
        List<String> entityIds = new ArrayList<>();
        for (EntityType<?> entityType : BuiltInRegistries.ENTITY_TYPE) {
            ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
            if (entityId != null) {
                entityIds.add(entityId.toString());
            }
        }
        return SharedSuggestionProvider.suggest(entityIds, builder);
    };
    
    /**
     * Offers only IDs currently on the whitelist, so del completion reflects earlier adds.
     */
    private static final SuggestionProvider<CommandSourceStack> WHITELIST_SUGGESTION_PROVIDER = (context, builder) -> {
        List<String> whitelistIds = new ArrayList<>();
        for (ResourceLocation entityId : ENTITY_WHITELIST) {
            whitelistIds.add(entityId.toString());
        }
        return SharedSuggestionProvider.suggest(whitelistIds, builder);
    };
    
    /**
     * A fixed list of four IDs that serves only as a hint; teleportPlayer accepts any ID and
     * checks it against the server's levels.
     */
    private static final SuggestionProvider<CommandSourceStack> DIMENSION_SUGGESTION_PROVIDER = (context, builder) -> {
        List<String> dimensionIds = new ArrayList<>();
        dimensionIds.add("minecraft:overworld");
        dimensionIds.add("minecraft:the_nether");
        dimensionIds.add("minecraft:the_end");
        dimensionIds.add("hcrcrossworld:parallel_overworld");
        return SharedSuggestionProvider.suggest(dimensionIds, builder);
    };
    
    /**
     * tryParse returns null for malformed text such as uppercase letters. A bare path gets the
     * minecraft namespace, so entering zombie stores minecraft:zombie, which matches the registry
     * key later. A duplicate is reported but still returns 1.
     */
    private static int addEntityToWhitelist(CommandContext<CommandSourceStack> context) {
        String entityIdStr = context.getArgument("entityId", String.class);
        ResourceLocation entityId = ResourceLocation.tryParse(entityIdStr);
        
        if (entityId == null) {
            context.getSource().sendFailure(Component.literal("无效的生物ID: " + entityIdStr));
            return 0;
        }
        
        if (!ENTITY_WHITELIST.contains(entityId)) {
            ENTITY_WHITELIST.add(entityId);
            context.getSource().sendSuccess(() -> Component.literal("已将生物 " + entityIdStr + " 添加到白名单"), true);
        } else {
            context.getSource().sendSuccess(
                    () -> Component.literal("生物 " + entityIdStr + " 已经在白名单中"), true);
        }
        
        return 1;
    }
    
    /**
     * Parses the same way as add, so zombie and minecraft:zombie remove the same entry.
     * List.remove reports whether anything matched; a miss sends a failure message but still
     * returns 1.
     */
    private static int removeEntityFromWhitelist(CommandContext<CommandSourceStack> context) {
        String entityIdStr = context.getArgument("entityId", String.class);
        ResourceLocation entityId = ResourceLocation.tryParse(entityIdStr);
        
        if (entityId == null) {
            context.getSource().sendFailure(Component.literal("无效的生物ID: " + entityIdStr));
            return 0;
        }
        
        if (ENTITY_WHITELIST.remove(entityId)) {
            context.getSource().sendSuccess(() -> Component.literal("已将生物 " + entityIdStr + " 从白名单移除"), true);
        } else {
            context.getSource().sendFailure(Component.literal("生物 " + entityIdStr + " 不在白名单中"));
        }
        
        return 1;
    }
    
    /**
     * The header is broadcast to other operators, while each entry line goes only to the sender.
     * An empty list yields 0.
     */
    private static int listWhitelist(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        
        if (ENTITY_WHITELIST.isEmpty()) {
            source.sendSuccess(() -> Component.literal("白名单为空"), true);
        } else {
            source.sendSuccess(() -> Component.literal("白名单生物列表:"), true);
            for (ResourceLocation entityId : ENTITY_WHITELIST) {
                source.sendSuccess(() -> Component.literal("- " + entityId), false);
            }
        }
        
        return ENTITY_WHITELIST.size();
    }
    
    /**
     * Wraps the parsed ID in a dimension key, and getLevel gives null when the server has no such
     * level, which ends the command with 0. The player keeps their current yaw and pitch.
     */
    private static int teleportPlayer(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = EntityArgument.getPlayer(context, "player");
        Vec3 pos = Vec3Argument.getVec3(context, "pos");
        String dimensionStr = context.getArgument("dimension", String.class);
        ResourceLocation dimensionId = ResourceLocation.tryParse(dimensionStr);
        
        if (dimensionId == null) {
            context.getSource().sendFailure(Component.literal("无效的维度ID: " + dimensionStr));
            return 0;
        }
        
        ResourceKey<Level> dimensionKey = ResourceKey.create(Registries.DIMENSION, dimensionId);
        ServerLevel targetLevel = player.getServer().getLevel(dimensionKey);
        
        if (targetLevel == null) {
            context.getSource().sendFailure(Component.literal("维度不存在: " + dimensionStr));
            return 0;
        }
        
        player.teleportTo(
                targetLevel,
                pos.x, pos.y, pos.z,
                player.getYRot(), player.getXRot()
        );
        
        context.getSource().sendSuccess(
                () -> Component.literal("已将玩家 " + player.getName().getString() + " 传送到 " + dimensionStr),
                true
        );
        
        return 1;
    }
    
    /**
     * Looks up the type's registry key and checks it against the list; CrossWorldEvents calls this
     * on each entity join in the parallel overworld.
     */
    public static boolean isEntityWhitelisted(EntityType<?> entityType) {
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
        return ENTITY_WHITELIST.contains(entityId);
    }
}
