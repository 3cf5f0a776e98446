// Stand-in for Minecraft's ClientboundHurtAnimationPacket.
package net.minecraft.network.protocol.game;

public record ClientboundHurtAnimationPacket(net.minecraft.world.entity.LivingEntity entity) {}
