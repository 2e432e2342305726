// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.Supplier;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Supplier<T> factory) {
    /**
     * Never returns null, unlike Minecraft's spawn.
     */
    public T spawn(Level level, double x, double y, double z) {
        T entity = factory.get();
        entity.type = this;
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
