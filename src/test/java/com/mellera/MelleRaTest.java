/*
 * Checks the mod end to end: each case writes the common TOML config, then the stub server loads
 * the mod, spawns the listed entities, targets the first player with every mob and ticks once.
 * Assertions read the rewritten file, Config's values and each entity's gravity flag, velocity and
 * rotation.
 */
package com.mellera;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

class MelleRaTest {
    private static final Path FILE = Path.of("config", "mellera-common.toml");

    /**
     * Specs are ID@X,Y,Z; the returned entities keep spec order.
     */
    private static List<Entity> run(String toml, boolean clientSide, String... entities) throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, toml);
        return Main.run(clientSide, entities);
    }

    private static List<Boolean> floating(List<Entity> entities) { return entities.stream().map(Entity::isNoGravity).toList(); }

    @Test
    void loadWritesDefaultsAndRegistersTheHandler() throws IOException {
        assertTrue(run("", true, "warden@0,64,0").get(0).isNoGravity());
        assertTrue(Files.readString(FILE).contains("#Flying speed for Warden (default: 0.6)\nwardenFlySpeed = 0.6\n"));
    }

    @Test
    void configureFallsBackToDefaultsAndClampsSpeeds() throws IOException {
        // The misspelled ID makes the list fall back to its warden-only default, and 5 is clamped
        // to the maximum, 2.0.
        Entity warden = run("melleRa = [\"minecraft:wardn\"]\nwardenFlySpeed = 5", true, "warden@0,64,0").get(0);
        assertEquals(List.of(warden.getType()), List.copyOf(Config.getMelleRa()));
        assertEquals(2.0, Config.getWardenFlySpeed());
        // "Zombie" breaks the lowercase ID syntax, so the warden default applies again.
        assertTrue(run("melleRa = [\"Zombie\"]", true, "warden@0,64,0").get(0).isNoGravity());
    }

    @Test
    void joinFloatsMobsButNeverTheExcludedTypes() throws IOException {
        String[] entities = {"zombie@0,64,0", "warden@0,64,0", "player@0,64,0", "pig@0,64,0", "villager@0,64,0",
                "touhou_little_maid:maid@0,64,0"};
        // Player, pig, villager and maid stay grounded even with allMobsFly.
        assertEquals(List.of(true, true, false, false, false, false), floating(run("allMobsFly = true", true, entities)));
        assertEquals(List.of(true, false, false, false, false, false), floating(run("melleRa = [\"zombie\"]", true, entities)));
    }

    @Test
    void tickFliesEachMobTowardItsTarget() throws IOException {
        List<Entity> entities = run("allMobsFly = true", false, "player@3,64,4", "warden@0,64,0", "zombie@3,64,-996",
                "zombie@3,64,4.4");
        LivingEntity warden = (LivingEntity) entities.get(1);
        // Offset (3, 0, 4) has length 5; direction (0.6, 0, 0.8) times speed 0.6 gives this, with
        // yaw -36.87 degrees.
        assertEquals(new Vec3(0.36, 0, 0.48), warden.getDeltaMovement());
        assertEquals(-36.87, warden.getYRot(), 0.01);
        assertEquals(List.of(warden.getYRot(), warden.getYRot()), List.of(warden.yHeadRot, warden.yBodyRot));
        assertEquals(0, warden.getXRot(), 1e-6);
        // Offset (0, 0, 1000) to the player yields 0.5 along +Z.
        assertEquals(new Vec3(0, 0, 0.5), entities.get(2).getDeltaMovement());
        // At 0.4 blocks away, this zombie is not moved.
        assertEquals(new Vec3(0, 0, 0), entities.get(3).getDeltaMovement());
        Entity onClient = run("allMobsFly = true", true, "player@3,64,4", "zombie@0,64,0").get(1);
        assertEquals(new Vec3(0, 0, 0), onClient.getDeltaMovement());
    }
}
