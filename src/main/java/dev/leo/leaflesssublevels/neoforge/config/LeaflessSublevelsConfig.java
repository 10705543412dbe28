/*
 * Defines one boolean server config entry and registers it with the mod container. Whenever a
 * config built from this spec loads or reloads, its value is copied into the shared runtime
 * toggle.
 */
package dev.leo.leaflesssublevels.neoforge.config;

import dev.leo.leaflesssublevels.config.LeaflessCollisionSettings;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public final class LeaflessSublevelsConfig {

	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

	/**
	 * Defaults to true, which matches the toggle's initial value before any config load.
	 */
	public static final ModConfigSpec.BooleanValue DISABLE_SUB_LEVEL_LEAF_COLLISION = BUILDER
		.comment(
			"When true, Sable sub-levels (Create Aeronautics airships, Create Offroad cars, Simulated contraptions, etc.)",
			"will not generate physics colliders for leaf blocks, pass through tree canopies,",
			"ignore leaves during vehicle wheel terrain raycasts, and stop the contraption camera from clipping on leaves."
		)
		.define("disableSubLevelLeafCollision", true);

	/**
	 * Built after the entry is defined on BUILDER, so the spec contains it.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();

	private LeaflessSublevelsConfig() {}

	public static void register(ModContainer container) {
		container.registerConfig(ModConfig.Type.SERVER, SPEC);
	}

	@SubscribeEvent
	public static void onLoad(ModConfigEvent.Loading event) {
		// The spec comparison ignores events for any other config spec.
		if (event.getConfig().getSpec() == SPEC) apply();
	}

	@SubscribeEvent
	public static void onReload(ModConfigEvent.Reloading event) {
		if (event.getConfig().getSpec() == SPEC) apply();
	}

	private static void apply() {
		// Copies the current value into a plain static field, so the mixins read a boolean instead
		// of querying the config.
		LeaflessCollisionSettings.setDisableSubLevelLeafCollision(DISABLE_SUB_LEVEL_LEAF_COLLISION.get());
	}
}
