// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
	public final java.util.List<Item> contents = new java.util.ArrayList<>();
	private final CreativeModeTabs tabKey;
	public BuildCreativeModeTabContentsEvent(CreativeModeTabs tabKey) { this.tabKey = tabKey; }
	/**
	 * An enum here; NeoForge's getTabKey gives a registry key.
	 */
	public CreativeModeTabs getTabKey() { return tabKey; }
	public void accept(java.util.function.Supplier<? extends Item> item) { contents.add(item.get()); }
}
