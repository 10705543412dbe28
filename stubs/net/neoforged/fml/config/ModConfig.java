// Stand-in for FML's ModConfig: a registered config spec.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfigSpec getSpec) {

	public enum Type {
		SERVER
	}
}
