/*
 * Mod entry point: the loader constructs this class, which adds a setup listener to the mod bus,
 * registers FlyingMobHandler's static handlers on the global game bus and registers the common
 * config spec.
 */
package com.mellera;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(MelleRa.MOD_ID)
public class MelleRa {

    public static final String MOD_ID = "mellera";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MelleRa(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // Register gameplay event handler
        NeoForge.EVENT_BUS.register(FlyingMobHandler.class);

        // Register config
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs once during common setup and only logs.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Flying Mobs Mod Loaded!");
    }
}
