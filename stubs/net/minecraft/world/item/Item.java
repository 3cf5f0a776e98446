// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Item {
	private final int maxStackSize;
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
	public int getDefaultMaxStackSize() { return maxStackSize; }
	/**
	 * Abstract here; Minecraft's Item.use has a default body.
	 */
	public abstract InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand);

	public static class Properties {
		private int maxStackSize = 64;
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
	}
}
