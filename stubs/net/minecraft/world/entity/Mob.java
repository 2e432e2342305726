// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

/**
 * Stores the target directly, unlike NeoForge's Mob, which first posts a cancellable target-change
 * event.
 */
public class Mob extends LivingEntity {
    private LivingEntity target;

    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
}
