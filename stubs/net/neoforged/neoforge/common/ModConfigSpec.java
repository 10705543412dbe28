// Stand-in for NeoForge's ModConfigSpec: its values live in a night-config Config that the host loads.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;

public record ModConfigSpec(Config config) {

	public static class Builder {

		private final Config config = Config.inMemory();

		/**
		 * Drops the comment, unlike NeoForge, which writes it above the next defined value in the
		 * config file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return new BooleanValue(config, path, defaultValue);
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(config);
		}
	}

	public record BooleanValue(Config config, String path, boolean defaultValue) {

		public Boolean get() {
			return config.getOrElse(path, defaultValue);
		}
	}
}
