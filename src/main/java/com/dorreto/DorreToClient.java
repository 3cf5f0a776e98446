package com.dorreto;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only registrations.
 *
 * <p>The projectile is rendered as a thrown item, so clients need the item-projectile renderer,
 * but servers should never load renderer classes.</p>
 */
@EventBusSubscriber(modid = DorreTo.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DorreToClient {

	/** Utility class: static NeoForge event bus handlers only. */
	private DorreToClient() {}

	/**
	 * Registers the throwable item renderer for the projectile.
	 *
	 * @param event renderer registration event.
	 */
	@SubscribeEvent
	static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderers are registered after the registries are filled, so the holder resolves here.
		// ThrownItemRenderer draws the projectile's item stack, which falls back to
		// getDefaultItem.
		event.registerEntityRenderer(DorreTo.POCKET_SAND_ENTITY.get(), ThrownItemRenderer::new);
	}
}
