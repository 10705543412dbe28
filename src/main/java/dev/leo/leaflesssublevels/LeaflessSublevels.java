/*
 * Holds the mod id, shared by the NeoForge entry point, and a logger named with it.
 */
package dev.leo.leaflesssublevels;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LeaflessSublevels {

	public static final String MOD_ID = "aeronautics_no_leaf_collision";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private LeaflessSublevels() {}
}
