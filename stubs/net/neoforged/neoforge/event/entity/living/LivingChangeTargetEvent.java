// Stand-in for NeoForge's LivingChangeTargetEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
	private final LivingEntity entity, newTarget;
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) { this.entity = entity; this.newTarget = newTarget; }
	public LivingEntity getEntity() { return entity; }
	/**
	 * No setter here; NeoForge's event also lets listeners replace the target.
	 */
	public LivingEntity getNewAboutToBeSetTarget() { return newTarget; }
}
