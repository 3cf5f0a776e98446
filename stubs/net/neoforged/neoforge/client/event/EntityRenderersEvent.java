// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public final java.util.Map<Object, Supplier<?>> renderers = new java.util.HashMap<>();
		/**
		 * Takes a plain supplier; NeoForge takes a provider given the renderer context.
		 */
		public void registerEntityRenderer(net.minecraft.world.entity.EntityType<?> type, Supplier<?> provider) { renderers.put(type, provider); }
	}
}
