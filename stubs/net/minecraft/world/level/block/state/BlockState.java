// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public record BlockState(String name, String... tags) {
	public BlockState defaultBlockState() { return this; }
	/**
	 * Takes a plain tag name; Minecraft's is takes a TagKey.
	 */
	public boolean is(String tag) { return java.util.List.of(tags).contains(tag); }
	@Override public String toString() { return name; }
}
