// Stand-in for Minecraft's Player: it is its own inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.LivingEntity {
	public final List<ItemStack> dropped = new ArrayList<>();
	public final ItemStack[] hands = {ItemStack.EMPTY};
	public boolean sneaking;
	public final ItemStack[] items = new ItemStack[36];
	{ Arrays.fill(items, ItemStack.EMPTY); }
	public Player(net.minecraft.world.level.Level level) { super(level); }
	public boolean isShiftKeyDown() { return sneaking; }
	public ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) { return hands[hand.ordinal()]; }
	public void drop(ItemStack stack, boolean randomly) { dropped.add(stack); }
	public Player getInventory() { return this; }

	public boolean add(ItemStack stack) {
		// Tops up stacks of the same item, then fills empty slots; what does not fit stays in stack.
		for (int i = 0; i < 2 * items.length && !stack.isEmpty(); i++) {
			int slot = i % items.length;
			if (i < items.length ? items[slot].isEmpty() || items[slot].getItem() != stack.getItem() : !items[slot].isEmpty()) continue;
			if (items[slot].isEmpty()) items[slot] = new ItemStack(stack.getItem(), 0);
			int moved = Math.min(stack.getCount(), stack.getItem().getDefaultMaxStackSize() - items[slot].getCount());
			items[slot].grow(moved);
			stack.shrink(moved);
		}
		return stack.isEmpty();
	}
}
