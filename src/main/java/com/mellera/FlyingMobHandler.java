/*
 * Makes hostile or listed living entities hover and chase their targets in a straight line. When
 * an entity joins a level, gravity is switched off if shouldFly approves it. After each server
 * level tick, every Mob in the level is checked again. Approved mobs have gravity forced off, and
 * any that have a target are given a velocity toward it at the configured speed and turned to face
 * it. shouldFly applies fixed exclusions first and only then reads Config.
 */
package com.mellera;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = "mellera")
public class FlyingMobHandler {
    private static final ResourceLocation LITTLE_MAID = ResourceLocation.fromNamespaceAndPath("touhou_little_maid", "maid");

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof LivingEntity livingEntity) {
            if (shouldFly(livingEntity)) {
                livingEntity.setNoGravity(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Movement and rotation are set on the server only.
        if (event.getLevel().isClientSide()) return;

        // The box spans the full horizontal level size between the build limits, so only mobs
        // above the max or below the min build height are left out.
        AABB worldBounds = new AABB(
                -Level.MAX_LEVEL_SIZE,
                event.getLevel().getMinBuildHeight(),
                -Level.MAX_LEVEL_SIZE,
                Level.MAX_LEVEL_SIZE,
                event.getLevel().getMaxBuildHeight(),
                Level.MAX_LEVEL_SIZE
        );

        // The query uses Mob rather than LivingEntity because getTarget is defined on Mob.
        List<Mob> mobs = event.getLevel().getEntitiesOfClass(Mob.class, worldBounds);
        for (Mob mob : mobs) {
            if (shouldFly(mob)) {
                // Setting this every tick also covers mobs that joined before the config allowed
                // them to fly.
                mob.setNoGravity(true);

                if (mob.getTarget() != null) {
                    LivingEntity target = mob.getTarget();

                    // Calculate direction to target
                    double dx = target.getX() - mob.getX();
                    double dy = target.getY() - mob.getY();
                    double dz = target.getZ() - mob.getZ();
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    // The threshold also keeps distance from being zero in the divisions below.
                    // For example, with dx=3, dy=0, dz=4 and speed 0.5, distance is 5 and the
                    // velocity becomes (0.3, 0, 0.4).
                    if (distance > 0.5) { // Prevent too close movement
                        // Use different speeds for Warden and other mobs
                        double speed = (mob instanceof Warden) ? Config.getWardenFlySpeed() : Config.getGenericFlySpeed();
                        mob.setDeltaMovement(
                                dx / distance * speed,
                                dy / distance * speed,
                                dz / distance * speed
                        );

                        // Update mob rotation to face target
                        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                        // Yaw 0 faces +Z, hence atan2(-dx, dz). For dx=3, dz=4 this gives about
                        // -36.9°. Pitch is negative when the target is above the mob.
                        float yaw = (float)(Mth.atan2(-dx, dz) * (180D / Math.PI));
                        float pitch = (float)-(Mth.atan2(dy, horizontalDistance) * (180D / Math.PI));

                        mob.setYRot(yaw);
                        mob.setXRot(pitch);
                        // Head and body yaw are set as well, so the model turns together with the
                        // entity's facing.
                        mob.yHeadRot = yaw;
                        mob.yBodyRot = yaw;
                    }
                }
            }
        }
    }

    /**
     * The exclusions return before Config is read, so allMobsFly never makes players, animals,
     * villagers or the maid type fly.
     */
    private static boolean shouldFly(LivingEntity entity) {
        if (entity instanceof Player) return false;
        if (entity instanceof Animal) return false;
        if (entity instanceof Villager) return false;
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (LITTLE_MAID.equals(entityId)) {
            return false;
        }

        if (Config.getAllMobsFly()) return true;

        return Config.getMelleRa().contains(entity.getType());
    }
}
