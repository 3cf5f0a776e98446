package com.dorreto;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Pocket sand item: using it throws a {@link DorreToEntity} along the player's look. */
public class DorreToItem extends Item {

	/** @param properties item properties given at registration. */
	public DorreToItem(Item.Properties properties) {
		super(properties);
	}

	/** Throws one pocket sand; returns sided success and the stack left. */
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		level.playSound(null, player.getX(), player.getY(), player.getZ(), DorreTo.THROW_SOUND.get(),
			SoundSource.NEUTRAL, 0.5F, 0.9F + level.getRandom().nextFloat() * 0.2F);
		// Only the server spawns the projectile; clients get their copy from the server.
		if (!level.isClientSide()) {
			DorreToEntity sand = new DorreToEntity(level, player);
			// Vanilla throwable speed and spread.
			sand.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
			level.addFreshEntity(sand);
		}
		stack.shrink(1);
		return new InteractionResultHolder<>(InteractionResult.sidedSuccess(level.isClientSide()), stack);
	}
}
