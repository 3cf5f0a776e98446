// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public abstract class PlayerInteractEvent extends net.neoforged.bus.api.Event {
	public static class RightClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
		/**
		 * Public and null until set; NeoForge keeps it private, starting at PASS.
		 */
		public InteractionResult cancellationResult;
		private final Player player;
		private final InteractionHand hand;
		private final BlockPos pos;
		private final BlockHitResult hitVec;

		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
			this.player = player;
			this.hand = hand;
			this.pos = pos;
			this.hitVec = hitVec;
		}

		public Player getEntity() { return player; }
		public net.minecraft.world.item.ItemStack getItemStack() { return player.getItemInHand(hand); }
		public net.minecraft.world.level.Level getLevel() { return player.level(); }
		public BlockPos getPos() { return pos; }
		public BlockHitResult getHitVec() { return hitVec; }
		public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	}
}
