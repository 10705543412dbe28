// Stand-in for Minecraft's TagKey: holds the members of the tag itself.
package net.minecraft.tags;

import java.util.Set;

/**
 * Holds the members itself, unlike Minecraft, where a tag key names a registry and location and
 * the registry holds the contents.
 */
public record TagKey<T>(Set<T> values) {
}
