// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

public class BlockTags {
	public static final String SAND = "sand";
}
