// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	/**
	 * No block position here; Minecraft's also stores the block hit.
	 */
	public BlockHitResult(Vec3 location, Direction direction) { super(location); this.direction = direction; }
	public Direction getDirection() { return direction; }
}
