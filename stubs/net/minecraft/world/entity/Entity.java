// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public int tickCount;
	public float width = 0.6F, height = 1.8F, xRot, yRot;
	public boolean removed;
	protected final RandomSource random = new RandomSource();
	private final CompoundTag data = new CompoundTag();
	private final Level level;
	private Vec3 pos = new Vec3(0, 0, 0), motion = pos;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		if (type != null) { width = type.width; height = type.height; }
	}

	public Level level() { return level; }
	public Vec3 position() { return pos; }
	public double getX() { return pos.x; }
	public double getY() { return pos.y; }
	public double getZ() { return pos.z; }
	public double getEyeY() { return pos.y + height * 0.85; }
	public void setPos(double x, double y, double z) { pos = new Vec3(x, y, z); }
	public Vec3 getDeltaMovement() { return motion; }
	public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	public CompoundTag getPersistentData() { return data; }
	/**
	 * Only counts ticks; Minecraft's Entity.tick also runs baseTick for fire, portals and fluids.
	 */
	public void tick() { tickCount++; }
	public void discard() { removed = true; level.entities.remove(this); }
}
