// Stand-in for Minecraft's Mob: it is its own navigation.
package net.minecraft.world.entity;

import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
	public boolean stopped;
	private LivingEntity target;
	public Mob(net.minecraft.world.level.Level level) { super(level); }
	public LivingEntity getTarget() { return target; }
	public Mob getNavigation() { return this; }
	public void stop() { stopped = true; }

	public void setTarget(LivingEntity target) {
		// As the host does: a cancelled change keeps the old target.
		if (!net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target)).isCanceled()) this.target = target;
	}
}
