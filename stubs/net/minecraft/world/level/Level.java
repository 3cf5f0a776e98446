// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Level {
	public record Particle(ParticleOptions options, Vec3 at, int count) {}
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public long gameTime;
	private final boolean clientSide;
	private final RandomSource random = new RandomSource();
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public long getGameTime() { return gameTime; }
	public RandomSource getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR); }
	/**
	 * Only appends; Minecraft's addFreshEntity also returns whether it was added.
	 */
	public void addFreshEntity(Entity entity) { entities.add(entity); }
	/**
	 * Only logs the sound, ignoring position, volume and pitch.
	 */
	public void playSound(Entity player, double x, double y, double z, SoundEvent sound, Object... sourceVolumePitch) { sounds.add(sound); }
	public void playSound(Entity player, BlockPos pos, SoundEvent sound, Object... sourceVolumePitch) { sounds.add(sound); }

	public void addParticle(ParticleOptions options, double x, double y, double z, double... speed) {
		// Only a client draws particles.
		if (clientSide) particles.add(new Particle(options, new Vec3(x, y, z), 1));
	}

	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) if (!entity.removed) entity.tick();
	}
}
