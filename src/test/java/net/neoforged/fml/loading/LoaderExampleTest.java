/*
 * Checks that the server config value switches leaf-like blocks to empty collider and visual
 * shapes only after a reload, while stone stays full. Both tests share the loader's static config
 * file, so each writes its value before reloading.
 */
package net.neoforged.fml.loading;

import static net.neoforged.fml.loading.LoaderExample.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.*;

class LoaderExampleTest {

	static final String KEPT = ": collider data true, solid true, COLLIDER full, OUTLINE full, VISUAL full";
	/**
	 * The outline stays full; only the collider and visual shapes and the two physics checks turn
	 * empty.
	 */
	static final String DROPPED = ": collider data false, solid false, COLLIDER empty, OUTLINE full, VISUAL empty";
	static String leavesAtStart;

	@BeforeAll
	static void start() throws Exception {
		LoaderExample.start(Files.writeString(Path.of("target", "server.toml"), "disableSubLevelLeafCollision = false"));
		// Captured here because test order is not fixed, and the other test may already have
		// written true to the shared file.
		leavesAtStart = run("oak_leaves");
	}

	static void write(boolean disable) throws Exception {
		Files.writeString(LoaderExample.configFile, "disableSubLevelLeafCollision = " + disable);
	}

	@Test
	void serverConfigSwitchesLeafCollision() throws Exception {
		assertEquals("oak_leaves" + KEPT, leavesAtStart);
		write(false);
		run("reload");
		write(true);
		// This re-reads the file, which now says true, yet collision is still kept; only the
		// reload below switches it off.
		LoaderExample.load(new ModConfigEvent.Loading(new ModConfig(new ModConfigSpec.Builder().build())));
		assertEquals("oak_leaves" + KEPT, run("oak_leaves"));
		run("reload");
		assertEquals("oak_leaves" + DROPPED, run("oak_leaves"));
	}

	@Test
	void leafLikeBlocksLoseCollisionWhileStoneKeepsIt() throws Exception {
		write(true);
		run("reload");
		for (String name : new String[] {"oak_leaves", "lily_pad", "vine", "cave_vines", "cave_vines_plant"}) {
			assertEquals(name + DROPPED, run(name));
		}
		assertEquals("stone" + KEPT, run("stone"));
	}
}
