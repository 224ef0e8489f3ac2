/*
 * Checks the NeoForge build of the mod through console lines against a server started once for the
 * class. The areas covered are registrations, a single switcher gift on first join, whitelist
 * commands and completion, a teleport that keeps rotation, and which entities the parallel
 * overworld admits. Block copying when switching and torch breaking on every tenth tick are
 * checked as well. Nothing is reset between tests, so players and whitelist entries added by one
 * test stay for the others. This is why the list check counts entries instead of fixing them.
 */
package com.teldero.crossworld;

import com.teldero.crossworld.item.CrossWorldItems;
import com.teldero.crossworld.world.CrossWorldGameRules;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

import java.util.*;

import static net.minecraft.server.Main.run;
import static org.junit.jupiter.api.Assertions.*;

/** The NeoForge set in the stand-in server. */
class NeoForgeTest extends ServerTest {
    @BeforeAll
    static void start() throws Exception { Main.start(false); }

    /**
     * Joins through the console, then fetches the ServerPlayer from Main.server.players so a test
     * can inspect and move it directly.
     */
    static ServerPlayer join(String name) {
        run("join " + name);
        return Main.server.players.get(name);
    }

    @Test
    void loaderRegistersTheMod() {
        // In this registry an unknown id gives null, so assertNotNull shows the item and the
        // effect were registered.
        assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse("hcrcrossworld:world_switcher")));
        assertNotNull(BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.tryParse("hcrcrossworld:cross_world")));
        // copychangeblocks starts false; the switcher test turns it on and off itself.
        assertFalse(Main.server.getGameRules().getBoolean(CrossWorldGameRules.COPY_CHANGE_BLOCKS));
        assertNotNull(level(PARALLEL));
        // Unlike ForgeTest, the switcher ends this line of the mod's own tab, and no vanilla tab
        // is checked.
        says("creative", "tab hcrcrossworld:cross_world_tab \"Cross World\": World Switcher\n");
    }

    @Test
    void firstJoinGivesOneSwitcher() {
        ServerPlayer alex = join("Alex");
        // A second join must not hand out another switcher; ignoring null slots, the inventory
        // holds exactly one item.
        join("Alex");
        assertEquals(List.of(CrossWorldItems.WORLD_SWITCHER.get()), Arrays.stream(alex.getInventory().items).filter(Objects::nonNull).map(ItemStack::getItem).toList());
        // Adds blocks until add reports failure, so no slot is left for a gift.
        while (alex.getInventory().add(new ItemStack(Blocks.f_50069_))) { }
        // Clearing the HasDimensionSwitcher flag makes the next join count as a first join again.
        alex.getPersistentData().putBoolean("HasDimensionSwitcher", false);
        join("Alex");
        // With the inventory full, the gift is dropped in the overworld as an item entity at x
        // 0.5.
        assertTrue(level("minecraft:overworld").entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().is(CrossWorldItems.WORLD_SWITCHER.get()) && item.getX() == 0.5));
    }

    @Test
    void whitelistCommands() {
        says("hcrcw whitelist add minecraft:pig", "已将生物 minecraft:pig 添加到白名单");
        says("hcrcw whitelist add minecraft:pig", "生物 minecraft:pig 已经在白名单中");
        // Upper-case letters make the id invalid, and the failed command returns 0.
        says("hcrcw whitelist add Minecraft:Zombie", "FAILED: 无效的生物ID: Minecraft:Zombie\nreturned 0\n");
        String list = run("hcrcw whitelist list");
        // Entries from other tests may remain, so the expected result is the number of "- " lines.
        // For example, pig and arrow split into header, pig and arrow parts, giving returned 2.
        assertTrue(list.contains("- minecraft:pig\n") && list.endsWith("returned " + (list.split("\n- ").length - 1) + "\n"), list);
        says("hcrcw whitelist del minecraft:cow", "FAILED: 生物 minecraft:cow 不在白名单中");
        join("Bob");
        // Bob's source does not get the whitelist subcommand, so it fails as unknown rather than
        // as denied.
        says("as Bob hcrcw whitelist list", "FAILED: Unknown or incomplete command");
    }

    @Test
    void tpKeepsRotation() {
        ServerPlayer tim = join("Tim");
        // Sets yaw 90 and pitch 10 first, so the test can see both survive the teleport.
        tim.moveTo(0.5, 64, 0.5, 90, 10);
        // Argument order is player, x y z, then the dimension id.
        run("hcrcw tp Tim 5 70 5 " + PARALLEL);
        // One list comparison checks the level, the position (whole 5 comes back as 5.0) and both
        // angles together.
        assertEquals(List.of(level(PARALLEL), 5.0, 70.0, 5.0, 90f, 10f), List.of(tim.level(), tim.getX(), tim.getY(), tim.getZ(), tim.getYRot(), tim.getXRot()));
        // An id with no matching level fails the command with the error checked here.
        says("hcrcw tp Tim 1 2 3 minecraft:nowhere", "FAILED: 维度不存在");
    }

    @Test
    void parallelOverworldAddsOnlyWhitelistedMobs() {
        says("summon minecraft:zombie " + PARALLEL + "0 64 0", "refused");
        says("summon minecraft:zombie minecraft:overworld 0 64 0", "added");
        // Here an arrow is admitted without being whitelisted, unlike ForgeTest where it is
        // refused.
        says("summon minecraft:arrow " + PARALLEL + "0 64 0", "added");
        run("hcrcw whitelist add minecraft:zombie");
        says("summon minecraft:zombie " + PARALLEL + "0 64 0", "added");
    }

    @Test
    void suggestions() {
        // The partial id narrows completion for add to the single zombie id.
        assertEquals("minecraft:zombie\n", run("complete hcrcw whitelist add minecraft:zo"));
        run("hcrcw whitelist add minecraft:arrow");
        // says only checks containment, so other whitelisted ids may appear beside the arrow.
        says("complete hcrcw whitelist del ", "minecraft:arrow\n");
        String[] dimensions = run("complete hcrcw tp Tim 1 2 3 ").split("\n");
        // The dimension argument of tp offers four ids, and each must resolve to a loaded level.
        assertEquals(4, dimensions.length);
        for (String id : dimensions) assertNotNull(level(id), id);
    }

    @Test
    void switcherCopiesBlocksAndMovesBetweenOverworlds() {
        ServerPlayer sam = join("Sam");
        run("tp Sam minecraft:overworld 0.5 10 0.5");
        run("setblock minecraft:overworld 3 -5 0 minecraft:stone");
        // Two changed overworld blocks: one 15 below and about 3 across from Sam, one 30 blocks
        // off; only the near one is expected to be copied.
        run("setblock minecraft:overworld 30 64 0 minecraft:stone");
        run("gamerule copychangeblocks true");
        run("use Sam");
        // The switch changes only the level, while Sam keeps his exact coordinates.
        assertEquals(List.of(level(PARALLEL), 0.5, 10.0, 0.5), List.of(sam.level(), sam.getX(), sam.getY(), sam.getZ()));
        assertEquals(List.of("stone", "air"), List.of(block(PARALLEL, 3, -5), block(PARALLEL, 30, 64)));
        run("use Sam");
        assertSame(level("minecraft:overworld"), sam.level());
        run("gamerule copychangeblocks false");
        run("setblock minecraft:overworld 4 64 0 minecraft:stone");
        run("use Sam");
        // With the rule off, a block changed before switching is not copied, so the parallel level
        // keeps air there.
        assertEquals("air", block(PARALLEL, 4, 64));
        run("tp Sam minecraft:the_nether 0 64 0");
        run("use Sam");
        // Using the switcher from the nether leaves Sam in the nether, with health 0.
        assertEquals(List.of(level("minecraft:the_nether"), 0f), List.of(sam.level(), sam.getHealth()));
    }

    @Test
    void lightBlocksBreakOnEveryTenthTick() {
        join("Lia");
        run("tp Lia " + PARALLEL + "1000 5 0");
        join("Max");
        run("tp Max minecraft:overworld 1000 64 0");
        for (String place : List.of(PARALLEL + "1005 -5 0 minecraft:torch", PARALLEL + "1025 64 0 minecraft:torch",
                PARALLEL + "1003 -5 0 minecraft:stone", "minecraft:overworld 1005 64 0 minecraft:torch")) run("setblock " + place);
        // Stops on a game time ending in 9. For example, at time 23 it runs 9 - 3 = 6 ticks to 29,
        // so the torch still stands, and the next tick reaches 30.
        run("tick " + (9 - level(PARALLEL).getGameTime() % 10));
        assertEquals("torch", block(PARALLEL, 1005, -5));
        run("tick");
        // Only the parallel torch near Lia breaks. The torch 25 blocks away, the stone, and the
        // overworld torch by Max are all kept.
        assertEquals(List.of("air", "torch", "stone", "torch"),
                List.of(block(PARALLEL, 1005, -5), block(PARALLEL, 1025, 64), block(PARALLEL, 1003, -5), block("minecraft:overworld", 1005, 64)));
        // Unlike ForgeTest, the broken torch leaves no item entity in the parallel level.
        assertTrue(level(PARALLEL).entities.stream().noneMatch(e -> e instanceof ItemEntity));
    }
}
