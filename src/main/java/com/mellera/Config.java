/*
 * Defines a NeoForge config spec with four entries: a flag that lets every mob fly, a list of
 * entity IDs that fly when the flag is off, and two fly speeds limited to 0.1–2.0. Static getters
 * read the current values. List entries are checked against the entity registry when the config
 * loads.
 */
package com.mellera;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * With the default of false, only types in the melleRa list qualify.
     */
    private static final ModConfigSpec.BooleanValue ALL_MOBS_FLY = BUILDER
            .comment("If true, all mobs will be able to fly; if false, only the mobs in melleRa list will fly")
            .define("allMobsFly", false);

    private static final ModConfigSpec.ConfigValue<List<? extends String>> FLYING_MOB_STRINGS = BUILDER
            .comment("A list of entity IDs that should be able to fly (e.g., minecraft:warden)")
            .defineListAllowEmpty("melleRa",
                    List.of("minecraft:warden"),
                    Config::validateEntityName);

    private static final ModConfigSpec.DoubleValue WARDEN_FLY_SPEED = BUILDER
            .comment("Flying speed for Warden (default: 0.6)")
            .defineInRange("wardenFlySpeed", 0.6, 0.1, 2.0);

    private static final ModConfigSpec.DoubleValue GENERIC_FLY_SPEED = BUILDER
            .comment("Flying speed for other mobs (default: 0.5)")
            .defineInRange("genericFlySpeed", 0.5, 0.1, 2.0);

    /**
     * Static fields initialise in source order, so every define call above runs before build; an
     * entry defined after this line would be left out of SPEC.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Rejects non-strings and IDs absent from the entity registry, so a misspelled entry fails
     * validation rather than silently matching nothing. Malformed IDs fail too.
     */
    private static boolean validateEntityName(final Object obj) {
        return obj instanceof String entityName
                && BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.tryParse(entityName));
    }

    public static boolean getAllMobsFly() {
        return ALL_MOBS_FLY.get();
    }

    /**
     * Builds a new set on each call by parsing every configured ID. Callers that run per entity
     * per tick pay this cost each time, so edits to the list take effect on the next call. Any
     * type the registry lookup returns as null is skipped.
     */
    public static Set<EntityType<?>> getMelleRa() {
        Set<EntityType<?>> mobs = new HashSet<>();
        FLYING_MOB_STRINGS.get().forEach(entityName -> {
            EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(entityName));
            if (entityType != null) {
                mobs.add(entityType);
            }
        });
        return mobs;
    }

    public static double getWardenFlySpeed() {
        return WARDEN_FLY_SPEED.get();
    }

    public static double getGenericFlySpeed() {
        return GENERIC_FLY_SPEED.get();
    }
}
