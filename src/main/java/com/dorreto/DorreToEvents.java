package com.dorreto;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * NeoForge game-bus listeners that do not belong to item/entity classes.
 *
 * <p>Block interactions are kept separate from {@link DorreTo} so mod entrypoint stays about
 * registration and environment setup, not every gameplay rule.</p>
 */
final class DorreToEvents {

	/** Mob persistent-data key holding the game time until which the mob ignores new targets. */
	static final String SANDED_UNTIL_KEY = "dorreto:sanded_until";

	/** Utility class: static NeoForge event bus handlers only. */
	private DorreToEvents() {}

	/**
	 * Shift-right-click sand with an empty hand to scoop sand into pocket sand.
	 *
	 * @param event block interaction event.
	 */
	static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		Player player = event.getEntity();
		// Only a sneaking player whose hand for this event is empty scoops sand; anything else
		// falls through to normal use.
		if (!player.isShiftKeyDown() || !event.getItemStack().isEmpty()) {
			return;
		}

		Level level = event.getLevel();
		BlockPos pos = event.getPos();
		BlockState state = level.getBlockState(pos);

		// The sand block is never removed, so the same block can be scooped again and again.
		if (!state.is(BlockTags.SAND)) {
			return;
		}

		// The event is cancelled on both sides; items and effects are handled on the server only.
		if (level instanceof ServerLevel serverLevel) {
			// Drop the scoop when the inventory has no room.
			ItemStack scoop = new ItemStack(DorreTo.POCKET_SAND.get(), DorreTo.SCOOP_AMOUNT);
			// add returns false when the scoop could not be stored, and what is left is then
			// dropped at the player.
			if (!player.getInventory().add(scoop)) {
				player.drop(scoop, false);
			}

			Vec3 hit = event.getHitVec().getLocation();
			// The particles use the clicked state, so each sand variant bursts with its own
			// texture.
			serverLevel.sendParticles(
				new BlockParticleOption(ParticleTypes.BLOCK, state),
				hit.x, hit.y, hit.z,
				8, 0.15, 0.10, 0.15, 0.05
			);
			serverLevel.playSound(null, pos, SoundEvents.SAND_BREAK, SoundSource.BLOCKS,
				0.6F, 0.9F + serverLevel.getRandom().nextFloat() * 0.2F);
		}

		// The event is also cancelled on the client so vanilla block use does not run there.
		// sidedSuccess gives SUCCESS on the client so the arm swings, and CONSUME on the server.
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide()));
	}

	/**
	 * Cancels new targets for mobs whose sanded time has not yet run out.
	 *
	 * @param event change target event fired before a mob picks a new target.
	 */
	static void onLivingChangeTarget(LivingChangeTargetEvent event) {
		// Clearing a target is always allowed, so a sanded mob can still drop its current target.
		if (event.getNewAboutToBeSetTarget() == null) {
			return;
		}
		// getLong returns 0 when the key is absent, so mobs that were never sanded are not
		// affected.
		long sandedUntil = event.getEntity().getPersistentData().getLong(SANDED_UNTIL_KEY);
		// The comparison is strict, so at the stored tick itself the mob may pick a target again.
		if (sandedUntil > event.getEntity().level().getGameTime()) {
			event.setCanceled(true);
		}
	}
}
