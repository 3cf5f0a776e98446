package com.dorreto;

import javax.annotation.Nullable;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundHurtAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Throwable sand projectile.
 *
 * <p>Blinds living targets it hits and spawns its own flight particles and impact burst. Every
 * visual is a vanilla sand particle or plain dust — no custom particle providers needed.</p>
 */
public class DorreToEntity extends ThrowableItemProjectile {

	/** Appearance cached once; particle options are immutable and reused per tick. */
	private static final BlockState SAND = Blocks.SAND.defaultBlockState();
	private static final ParticleOptions GRAINS = new BlockParticleOption(ParticleTypes.BLOCK, SAND);
	private static final ParticleOptions DUST = new BlockParticleOption(ParticleTypes.FALLING_DUST, SAND);
	/**
	 * The colour channels are 0 to 1 floats for a tan tint, and 1.6 is the particle scale.
	 */
	private static final ParticleOptions HAZE = new DustParticleOptions(new Vector3f(0.85F, 0.79F, 0.58F), 1.6F);

	/**
	 * These are particles per impact, and each one is sent with its own sendParticles call, so
	 * every hit makes 28 + 14 + 10 = 52 calls.
	 */
	private static final int BURST_GRAINS = 28;
	private static final int BURST_DUST = 14;
	private static final int BURST_HAZE = 10;

	/** Where the cloud bursts; set by the entity or block hit callback. */
	@Nullable
	private Vec3 impactPos;

	/**
	 * NeoForge/vanilla entity factory constructor.
	 *
	 * @param type registered entity type.
	 * @param level world.
	 */
	public DorreToEntity(EntityType<? extends DorreToEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Creates a projectile launched from a living thrower.
	 *
	 * @param level world.
	 * @param thrower living entity that throws it.
	 */
	public DorreToEntity(Level level, LivingEntity thrower) {
		super(DorreTo.POCKET_SAND_ENTITY.get(), thrower, level);
	}

	/**
	 * Creates a projectile at an arbitrary position.
	 *
	 * @param level world.
	 * @param x starting X.
	 * @param y starting Y.
	 * @param z starting Z.
	 */
	public DorreToEntity(Level level, double x, double y, double z) {
		super(DorreTo.POCKET_SAND_ENTITY.get(), x, y, z, level);
	}

	/**
	 * Returns the item rendered while this projectile is airborne.
	 *
	 * @return pocket sand item.
	 */
	@Override
	protected Item getDefaultItem() {
		return DorreTo.POCKET_SAND.get();
	}

	@Override
	public void tick() {
		// super.tick moves the projectile and may call onHit, so the trail starts from the
		// position after this tick's move.
		super.tick();
		// addParticle only draws on the client, so calling it on the server would show nothing.
		if (level().isClientSide()) {
			spawnTrail();
		}
	}

	/** Flight particles: a thin dust haze plus a grain every other tick. */
	private void spawnTrail() {
		Vec3 motion = getDeltaMovement();
		// Falling-dust haze around the projectile, drifting against its horizontal motion.
		level().addParticle(DUST,
			getX() + jitter(0.12), getY() + jitter(0.12), getZ() + jitter(0.12),
			-motion.x * 0.1, 0.0, -motion.z * 0.1);
		// This halves the grain count to one grain every two ticks.
		if (tickCount % 2 == 0) {
			// Grains knocked loose trail backward.
			level().addParticle(GRAINS,
				getX(), getY(), getZ(),
				-motion.x * 0.3 + jitter(0.03), -motion.y * 0.3 + 0.02, -motion.z * 0.3 + jitter(0.03));
		}
	}

	/** Small symmetric jitter so particle clouds read as a cloud, not a line. */
	private double jitter(double scale) {
		// The result is uniform in [-scale, scale), so jitter(0.12) moves a particle at most 0.12
		// blocks on each axis.
		return (random.nextDouble() - 0.5) * 2.0 * scale;
	}

	/**
	 * Applies blindness to direct living hits.
	 *
	 * @param result entity hit result.
	 */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// A non-living entity still ends the throw and gets a burst at the contact point, but no
		// blindness.
		if (!(result.getEntity() instanceof LivingEntity target)) {
			impactPos = result.getLocation();
			return;
		}

		// Burst just below the target's eyes.
		Vec3 hit = result.getLocation();
		impactPos = new Vec3(hit.x, target.getEyeY() - 0.15, hit.z);
		// The client copy stops here. Blindness, the hurt animation and the sanded time exist only
		// on the server.
		if (level().isClientSide()) return;

		// Effects are applied on the server only.
		target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, DorreTo.BLIND_TICKS), getOwner());
		// Send the hurt animation to the target and clients tracking it.
		if (level() instanceof ServerLevel serverLevel) {
			serverLevel.getChunkSource().broadcastAndSend(target, new ClientboundHurtAnimationPacket(target));
		}
		if (target instanceof Mob mob) {
			// clear target + stop nav so mobs don't keep chasing the throwing player
			mob.setTarget(null);
			mob.getNavigation().stop();
			// This stores an absolute end tick: at game time 12000 it stores 12100.
			// DorreToEvents refuses new targets until then, and persistent data is saved with
			// the mob.
			mob.getPersistentData().putLong(DorreToEvents.SANDED_UNTIL_KEY,
				level().getGameTime() + DorreTo.BLIND_TICKS);
		}
	}

	/**
	 * Records the impact position when the projectile hits a block.
	 *
	 * @param result block hit result.
	 */
	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		// Offset the burst slightly off the face so the cloud puffs out of the surface, not into it.
		impactPos = result.getLocation().add(Vec3.atLowerCornerOf(result.getDirection().getNormal()).scale(0.05));
	}

	/**
	 * Plays the shared impact effect, then discards the projectile.
	 *
	 * @param result hit result.
	 */
	@Override
	protected void onHit(HitResult result) {
		// super.onHit dispatches to onHitEntity or onHitBlock, so it must run first for impactPos
		// to be set.
		super.onHit(result);
		if (level() instanceof ServerLevel serverLevel) {
			// When neither hit callback recorded a position, the current position is used instead.
			Vec3 at = impactPos != null ? impactPos : position();
			impactBurst(serverLevel, at);
			// Pitch ranges from 0.9 to 1.1. A null player means everyone nearby hears it, the
			// thrower included.
			serverLevel.playSound(null, at.x, at.y, at.z, DorreTo.HIT_SOUND.get(),
				SoundSource.NEUTRAL, 0.9F, 0.9F + serverLevel.getRandom().nextFloat() * 0.2F);
			// Only the server discards the projectile; the client copy goes away when the server's
			// removal reaches it.
			discard();
		}
	}

	/** Layered burst: ballistic grains, settling dust puff, and a short-lived tan haze. */
	private static void impactBurst(ServerLevel level, Vec3 at) {
		RandomSource r = level.getRandom();
		// Ballistic grains: scattered outward and upward.
		for (int i = 0; i < BURST_GRAINS; i++) {
			// With count 0 the three offsets become one particle's velocity, scaled by speed 1.0.
			// Grains spread sideways with a sigma of 0.22 and rise at 0.05 to 0.35.
			level.sendParticles(GRAINS, at.x, at.y, at.z, 0,
				r.nextGaussian() * 0.22, 0.05 + r.nextDouble() * 0.30, r.nextGaussian() * 0.22, 1.0);
		}
		// Settling dust: slow cloud spread around the impact point.
		for (int i = 0; i < BURST_DUST; i++) {
			level.sendParticles(DUST,
				at.x + r.nextGaussian() * 0.20, at.y + r.nextGaussian() * 0.20, at.z + r.nextGaussian() * 0.20,
				0, r.nextGaussian() * 0.05, r.nextDouble() * 0.08, r.nextGaussian() * 0.05, 1.0);
		}
		// Tan haze right at the impact point.
		for (int i = 0; i < BURST_HAZE; i++) {
			level.sendParticles(HAZE,
				at.x, at.y, at.z,
				0, r.nextGaussian() * 0.08, r.nextDouble() * 0.06, r.nextGaussian() * 0.08, 1.0);
		}
	}
}
