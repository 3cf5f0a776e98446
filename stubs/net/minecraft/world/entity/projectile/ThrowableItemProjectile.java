// Stand-in for Minecraft's ThrowableItemProjectile: it steps straight.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
	private Entity owner;
	private Direction entered;
	protected ThrowableItemProjectile(EntityType<?> type, Level level) { super(type, level); }
	protected ThrowableItemProjectile(EntityType<?> type, double x, double y, double z, Level level) { super(type, level); setPos(x, y, z); }
	protected ThrowableItemProjectile(EntityType<?> type, LivingEntity shooter, Level level) { this(type, shooter.getX(), shooter.getEyeY(), shooter.getZ(), level); owner = shooter; }
	protected abstract Item getDefaultItem();
	public ItemStack getItem() { return new ItemStack(getDefaultItem(), 1); }
	public Entity getOwner() { return owner; }
	protected void onHitEntity(EntityHitResult result) {}
	protected void onHitBlock(BlockHitResult result) {}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit);
		else onHitBlock((BlockHitResult) result);
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		// Yaw 0 looks along +z, turning toward -x; a positive pitch looks down. No roll or spread; 0 - keeps -0.0 out.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		setDeltaMovement(new Vec3(0 - Math.sin(yaw) * Math.cos(pitch), 0 - Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)).scale(velocity));
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position(), step = getDeltaMovement();
		HitResult hit = null;
		double nearest = 2, t;
		for (Entity e : level().entities)
			if (e != this && e != owner && (t = enter(from, step, e.getX() - e.width / 2, e.getY(), e.getZ() - e.width / 2, e.width, e.height)) < nearest)
				hit = new EntityHitResult(e, from.add(step.scale(nearest = t)));
		for (BlockPos p : level().blocks.keySet())
			if ((t = enter(from, step, p.x(), p.y(), p.z(), 1, 1)) < nearest) hit = new BlockHitResult(from.add(step.scale(nearest = t)), entered);
		Vec3 to = hit == null ? from.add(step) : hit.getLocation();
		setPos(to.x, to.y, to.z);
		if (hit != null) onHit(hit);
	}

	// Where along the step (0 to 1) it enters the box at (x, y, z) of that size, or 2 if it misses; sets the face entered.
	private double enter(Vec3 from, Vec3 step, double x, double y, double z, double width, double height) {
		double[] a = {from.x, from.y, from.z}, d = {step.x, step.y, step.z}, low = {x, y, z}, size = {width, height, width};
		double near = 0, far = 1;
		entered = Direction.UP;
		for (int i = 0; i < 3; i++) {
			double t1 = (low[i] - a[i]) / d[i], t2 = (low[i] + size[i] - a[i]) / d[i];
			// Moving up an axis enters through its low face: WEST, DOWN or NORTH.
			if (Math.min(t1, t2) > near) entered = Direction.values()[new int[] {4, 0, 2}[i] + (d[i] > 0 ? 0 : 1)];
			near = Math.max(near, Math.min(t1, t2));
			far = Math.min(far, Math.max(t1, t2));
		}
		return near <= far ? near : 2;
	}
}
