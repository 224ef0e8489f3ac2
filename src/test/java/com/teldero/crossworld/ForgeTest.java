/*
 * Drives the Forge build of the mod through console lines and checks both the printed output and
 * the world state afterwards. The areas covered are creative tabs, whitelist commands with
 * completion, what the parallel overworld admits, the switcher item under the setblockwhencross
 * rule, and torch breaking with particles. The server starts once for the whole class, so players
 * and blocks placed by one test remain for later ones. Only the static whitelist is emptied before
 * each test.
 */
package com.teldero.crossworld;

import com.teldero.crossworld.command.CrossWorldCommand;
import net.minecraft.server.Main;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.*;

import java.util.List;

import static net.minecraft.server.Main.run;
import static org.junit.jupiter.api.Assertions.*;

/** The Forge set in the stand-in server. */
class ForgeTest extends ServerTest {
    /**
     * Runs once for the class; the true argument is what sets this apart from NeoForgeTest's
     * start(false).
     */
    @BeforeAll
    static void start() throws Exception { Main.start(true); }

    /**
     * Emptying the shared static whitelist keeps tests independent of each other, e.g. the summon
     * test needs a zombie to be refused before it whitelists one.
     */
    @BeforeEach
    void emptyWhitelist() { CrossWorldCommand.ENTITY_WHITELIST.clear(); }

    @Test
    void loaderConstructsTheMod() {
        says("creative", "tab hcrcrossworld:crossworld_tab \"CrossWorld\": Dimension Switcher");
        // The switcher also shows in the vanilla Tools & Utilities tab, and the trailing newline
        // requires it to be the last entry on that line.
        says("creative", "\"Tools & Utilities\": Dimension Switcher\n");
    }

    @Test
    void whitelistCommands() {
        // Each console line prints the command's messages followed by "returned" and its result, 1
        // on success here.
        assertEquals("白名单为空\nreturned 1\n", run("hcrcw whitelist list"));
        assertEquals("已将生物 minecraft:zombie 添加到白名单\nreturned 1\n", run("hcrcw whitelist add minecraft:zombie"));
        // The crossworld root reaches the same whitelist as hcrcw, so it lists the zombie added
        // just before.
        assertEquals("白名单: minecraft:zombie\nreturned 1\n", run("crossworld whitelist list"));
        // Run as Ann, the add is reported as an unknown command instead of being executed.
        says("as Ann crossworld whitelist add minecraft:pig", "FAILED: Unknown");
        says("hcrcw whitelist del minecraft:pig", "FAILED: 生物 minecraft:pig 不在白名单中");
        says("complete hcrcw whitelist add minecraft:", "minecraft:pig\n");
        // Completion for del offers only whitelisted ids; after the failed add this is exactly the
        // zombie, hence the full-output match.
        assertEquals("minecraft:zombie\n", run("complete hcrcw whitelist del "));
    }

    @Test
    void parallelOverworldAddsWhitelistedMobs() {
        says("summon minecraft:zombie " + PARALLEL + "0 64 0", "refused");
        // Here an arrow is refused as well, unlike NeoForgeTest where the parallel level admits it
        // without the whitelist.
        says("summon minecraft:arrow " + PARALLEL + "0 64 0", "refused");
        // The ordinary overworld admits the zombie, so the refusal belongs to the parallel
        // dimension alone.
        says("summon minecraft:zombie minecraft:overworld 0 64 0", "added");
        run("hcrcw whitelist add minecraft:zombie");
        says("summon minecraft:zombie " + PARALLEL + "0 64 0", "added");
    }

    @Test
    void dimensionSwitcher() {
        run("join Steve");
        run("give Steve hcrcrossworld:dimension_switcher");
        // setblockwhencross starts false; turning it on makes a switch place a block in the target
        // level.
        assertFalse(Main.server.getGameRules().getBoolean(CrossWorld.SET_BLOCK_WHEN_CROSS));
        run("gamerule setblockwhencross true");
        run("use Steve");
        assertSame(level(PARALLEL), Main.server.players.get("Steve").level());
        // With the rule on, the parallel level holds stone at x 0, y 63 after the first switch.
        assertEquals("stone", block(PARALLEL, 0, 63));
        run("use Steve");
        run("tp Steve minecraft:overworld 10.5 64 0.5");
        run("setblock " + PARALLEL + "10 63 0 minecraft:glowstone");
        run("use Steve");
        // A block already present at the target spot is kept: the glowstone set at 10, 63 survives
        // the switch instead of becoming stone.
        assertEquals("glowstone", block(PARALLEL, 10, 63));
        run("use Steve");
        assertSame(level("minecraft:overworld"), Main.server.players.get("Steve").level());
        run("tp Steve minecraft:the_nether 0 64 0");
        run("use Steve");
        // Using the switcher from the nether leaves Steve there; the next tick delivers the
        // message checked here.
        says("tick", "[to Steve] Steve死于未知坐标系");
        // Steve stays in the nether with health 0.0 and still carries the switcher, whose tooltip
        // starts with Right-click.
        says("status", "player Steve in minecraft:the_nether at 0.0 64.0 0.0 health 0.0\n  item Dimension Switcher\n    Right-click");
    }

    @Test
    void lightBlocksAndParticles() {
        run("join Lia");
        run("tp Lia " + PARALLEL + "2000 64 0");
        run("setblock " + PARALLEL + "2005 64 0 minecraft:torch");
        run("setblock " + PARALLEL + "2012 64 0 minecraft:torch");
        int sent = level(PARALLEL).particles;
        run("tick");
        // After one tick the torch 5 blocks from Lia is gone and the one 12 blocks away remains.
        assertEquals(List.of("air", "torch"), List.of(block(PARALLEL, 2005, 64), block(PARALLEL, 2012, 64)));
        // The broken torch drops as an item entity centred on its block, x 2005 + 0.5.
        assertTrue(level(PARALLEL).entities.stream().anyMatch(e -> e instanceof ItemEntity && e.getX() == 2005.5));
        // Players from earlier tests can remain in this level, so the expected count is 5
        // particles per player present, e.g. 10 with two.
        assertEquals(5 * level(PARALLEL).players().size(), level(PARALLEL).particles - sent);
        // No particles are ever sent in the ordinary overworld.
        assertEquals(0, level("minecraft:overworld").particles);
    }
}
