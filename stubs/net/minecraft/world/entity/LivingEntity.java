// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
	public final java.util.Map<MobEffectInstance, Entity> effects = new java.util.HashMap<>();
	public LivingEntity(net.minecraft.world.level.Level level) { super(null, level); }
	/**
	 * Only records it; Minecraft applies the effect and ticks it down.
	 */
	public void addEffect(MobEffectInstance effect, Entity source) { effects.put(effect, source); }
}
