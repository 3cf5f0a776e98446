// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration) {}
