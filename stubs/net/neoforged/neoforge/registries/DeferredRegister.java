// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
	public static class RegisterEvent extends net.neoforged.bus.api.Event {}
	private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
	private final String namespace;
	private DeferredRegister(String namespace) { this.namespace = namespace; }
	/**
	 * The registry name is ignored here; NeoForge ties each register to its registry.
	 */
	public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return register(name, id -> factory.get()); }
	<H extends DeferredHolder<T, ?>> H add(H holder) { entries.add(holder); return holder; }

	/**
	 * All holders resolve on any RegisterEvent; NeoForge fills each registry in its own event.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) {
		// Holders resolve when the registry event fires on this bus.
		bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::resolve));
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Function<ResourceLocation, ? extends I> factory) {
		ResourceLocation id = new ResourceLocation(namespace, name);
		return add(new DeferredHolder<>(id, () -> factory.apply(id)));
	}

	public static class Items extends DeferredRegister<Item> {
		private Items(String namespace) { super(namespace); }

		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Item.Properties properties) {
			return add(new DeferredItem<I>(new ResourceLocation(super.namespace, name), () -> factory.apply(properties)));
		}
	}
}
