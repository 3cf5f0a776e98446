// Stand-in for Minecraft's Blocks: a block is its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	public static final BlockState AIR = new BlockState("air"), STONE = new BlockState("stone"),
		SAND = new BlockState("sand", "sand"), RED_SAND = new BlockState("red_sand", "sand");
}
