/*
 * Mod entry point that registers the config class on the mod event bus so its load and reload
 * handlers receive events, then registers the server config spec.
 */
package dev.leo.leaflesssublevels.neoforge;

import dev.leo.leaflesssublevels.LeaflessSublevels;
import dev.leo.leaflesssublevels.neoforge.config.LeaflessSublevelsConfig;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(LeaflessSublevels.MOD_ID)
public final class LeaflessSublevelsNeoForge {

	public LeaflessSublevelsNeoForge(IEventBus modBus, ModContainer modContainer) {
		modBus.register(LeaflessSublevelsConfig.class);
		LeaflessSublevelsConfig.register(modContainer);
	}
}
