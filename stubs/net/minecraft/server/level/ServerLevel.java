// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.phys.Vec3;

public class ServerLevel extends net.minecraft.world.level.Level {
	public final java.util.List<Object> packets = new java.util.ArrayList<>();
	public ServerLevel() { super(false); }
	public ServerLevel getChunkSource() { return this; }
	public void broadcastAndSend(net.minecraft.world.entity.Entity entity, Object packet) { packets.add(packet); }

	/**
	 * Only logs one entry; Minecraft sends these particles to nearby players.
	 */
	public void sendParticles(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, int count, double... spread) {
		particles.add(new Particle(options, new Vec3(x, y, z), count));
	}
}
