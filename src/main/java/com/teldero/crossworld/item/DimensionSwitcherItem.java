/*
 * Item that moves a server-side player between the overworld and hcrcrossworld:parallel_overworld,
 * keeping the same coordinates and facing, and kills a user who activates it in any other
 * dimension. The use handler picks the target from the current dimension and delegates to
 * switchDimension. switchDimension teleports the player and then, when the setblockwhencross rule
 * is on in the target level, fills an empty position under the player's feet. The tooltip adds one
 * translated description line.
 */
package com.teldero.crossworld.item;

import com.teldero.crossworld.CrossWorld;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class DimensionSwitcherItem extends Item {
    /**
     * These keys name the same locations as the vanilla overworld and
     * DimensionRegistry.PARALLEL_OVERWORLD, and the branches below compare them by identity.
     */
    private static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(
        Registries.f_256858_, 
        ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")
    );
    
    private static final ResourceKey<Level> PARALLEL_OVERWORLD = ResourceKey.m_135785_(
        Registries.f_256858_,
        ResourceLocation.fromNamespaceAndPath(CrossWorld.MODID, "parallel_overworld")
    );

    public DimensionSwitcherItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only the server side acts; on the client the method skips straight to returning a holder
        // built from the held stack.
        if (!level.m_5776_()) {
            ServerPlayer serverPlayer = (ServerPlayer) player;
            ResourceKey<Level> currentDimension = serverPlayer.m_9236_().m_46472_();
            
            // 如果在主世界，传送到平行世界维度
            if (currentDimension == OVERWORLD) {
                switchDimension(serverPlayer, PARALLEL_OVERWORLD);
            }
            // 如果在平行世界维度，传送到主世界
            else if (currentDimension == PARALLEL_OVERWORLD) {
                switchDimension(serverPlayer, OVERWORLD);
            }
            else {
                // 其他世界，玩家死亡
                serverPlayer.m_21153_(0.0f); // 设置生命值为0，触发死亡
                // 添加死亡消息
                serverPlayer.m_20194_().execute(() -> {
                    serverPlayer.m_213846_(Component.m_237113_(
                        serverPlayer.m_7755_().getString() + "死于未知坐标系"));
                });
            }
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
    
    private void switchDimension(ServerPlayer player, ResourceKey<Level> targetDimension) {
        ServerLevel targetLevel = player.m_20194_().m_129880_(targetDimension);
        // A null level, for a dimension the server does not have, makes the switch do nothing and
        // send no message.
        if (targetLevel != null) {
            // 保持玩家位置
            player.m_8999_(
                targetLevel,
                player.m_20185_(), 
                player.m_20186_(), 
                player.m_20189_(),
                player.m_146908_(), 
                player.m_146909_()
            );

            // 检查游戏规则，决定是否设置方块（平行世界维度）
            if (targetDimension == PARALLEL_OVERWORLD) {
                if (targetLevel.m_46469_().m_46207_(CrossWorld.SET_BLOCK_WHEN_CROSS)) {
                    // 在玩家脚下放置方块（如果脚下为空）
                    BlockPos playerPos = player.m_20183_();
                    // e.g. a player standing at y 64.5 has a block position of y 64, so the block
                    // goes at y 63.
                    BlockPos belowPos = playerPos.m_7495_(); // 获取脚下的位置
                    if (targetLevel.m_46859_(belowPos)) { // 如果脚下位置为空
                        targetLevel.m_7731_(belowPos, Blocks.f_50069_.m_49966_(), 3); // 放置方块
                    }
                }
            }
        }
    }
    
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.hcrcrossworld.dimension_switcher.description"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
