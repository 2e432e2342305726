// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

    static {
        // Only five types here; Minecraft registers every vanilla type.
        ENTITY_TYPE.put(ResourceLocation.parse("warden"), new EntityType<>(Warden::new));
        ENTITY_TYPE.put(ResourceLocation.parse("zombie"), new EntityType<>(Mob::new));
        ENTITY_TYPE.put(ResourceLocation.parse("pig"), new EntityType<>(Animal::new));
        ENTITY_TYPE.put(ResourceLocation.parse("villager"), new EntityType<>(Villager::new));
        ENTITY_TYPE.put(ResourceLocation.parse("player"), new EntityType<>(Player::new));
    }

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        public ResourceLocation getKey(T value) {
            return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
        }
    }
}
