// Stand-in for the NeoForge server, started with entities to spawn as ID@X,Y,Z.
package net.minecraft.server;

import java.util.Arrays;
import java.util.List;

import com.mellera.MelleRa;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class Main {
    /**
     * Unlike Minecraft's server entry point, this starts no server; it prints each entity's state
     * after one tick.
     */
    public static void main(String[] args) {
        List<Entity> entities = run(false, args);
        for (int i = 0; i < args.length; i++) {
            Entity entity = entities.get(i);
            System.out.printf("%s noGravity=%s velocity=%s yaw=%.1f pitch=%.1f%n", args[i], entity.isNoGravity(),
                    entity.getDeltaMovement(), entity.getYRot(), entity.getXRot());
        }
    }

    /** Loads the mod, spawns the entities (unknown IDs as mobs) at the first player, ticks once. */
    public static List<Entity> run(boolean clientSide, String... args) {
        List<String[]> parts = Arrays.stream(args).map(arg -> arg.split("[@,]")).toList();
        for (String[] part : parts) {
            BuiltInRegistries.ENTITY_TYPE.putIfAbsent(ResourceLocation.parse(part[0]), new EntityType<>(Mob::new));
        }
        IEventBus modBus = BusBuilder.builder().build();
        new MelleRa(modBus, new ModContainer(MelleRa.MOD_ID));
        modBus.post(new FMLCommonSetupEvent());

        Level level = new Level(clientSide);
        List<Entity> entities = parts.stream().<Entity>map(part -> BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(part[0]))
                .spawn(level, Double.parseDouble(part[1]), Double.parseDouble(part[2]), Double.parseDouble(part[3]))).toList();
        Player player = (Player) entities.stream().filter(Player.class::isInstance).findFirst().orElse(null);
        entities.stream().filter(Mob.class::isInstance).forEach(mob -> ((Mob) mob).setTarget(player));
        // Posts a single Post event with no Pre event before it, unlike a running server, which
        // posts both every tick.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        return entities;
    }
}
