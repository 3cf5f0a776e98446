// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

/**
 * Holds only longs here; Minecraft's CompoundTag holds any tag type.
 */
public class CompoundTag extends java.util.HashMap<String, Long> {
	public long getLong(String key) { return getOrDefault(key, 0L); }
	public void putLong(String key, long value) { put(key, value); }
}
