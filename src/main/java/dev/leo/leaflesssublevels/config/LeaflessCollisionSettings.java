package dev.leo.leaflesssublevels.config;

/**
 * Holds the {@code aeronautics_no_leaf_collision} runtime toggle so it can be consulted from
 * the collider bakery, neighborhood state and raycast mixins. The value is updated from the
 * config on loading and reloading.
 */
public final class LeaflessCollisionSettings {

	/**
	 * Defaults to true so leaves are ignored even before the config loading event has applied the
	 * stored value.
	 */
	private static boolean disableSubLevelLeafCollision = true;

	private LeaflessCollisionSettings() {}

	public static boolean disableSubLevelLeafCollision() {
		return disableSubLevelLeafCollision;
	}

	public static void setDisableSubLevelLeafCollision(boolean value) {
		disableSubLevelLeafCollision = value;
	}
}
