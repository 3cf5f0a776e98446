package com.dorreto;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Pocket Sand mod entrypoint for NeoForge.
 *
 * <p>This is intentionally small. It owns mod id, shared registries, creative tab placement, and
 * event listener registration. Gameplay behavior lives in separate classes.</p>
 */
@Mod(DorreTo.MOD_ID)
public final class DorreTo {

	/** Namespace for registries and assets. */
	public static final String MOD_ID = "dorreto";

	/** Pocket sand items given per scoop. */
	public static final int SCOOP_AMOUNT = 1;

	/** Blindness duration applied to hit living targets. */
	public static final int BLIND_TICKS = 100;

	/** Item registry handle. */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);

	/** Entity registry handle. */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
		DeferredRegister.create(Registries.ENTITY_TYPE, MOD_ID);

	/** Sound registry handle. */
	public static final DeferredRegister<SoundEvent> SOUNDS =
		DeferredRegister.create(Registries.SOUND_EVENT, MOD_ID);

	/** Throwable pocket sand item. */
	public static final DeferredItem<Item> POCKET_SAND = ITEMS.registerItem(
		"pocket_sand",
		DorreToItem::new,
		new Item.Properties().stacksTo(16)
	);

	/** Projectile entity fired by {@link DorreToItem}. */
	public static final DeferredHolder<EntityType<?>, EntityType<DorreToEntity>> POCKET_SAND_ENTITY =
		ENTITY_TYPES.register(
			"pocket_sand",
			() -> EntityType.Builder.<DorreToEntity>of(DorreToEntity::new, MobCategory.MISC)
				// Small hitbox for a small projectile.
				.sized(0.25F, 0.25F)
				.clientTrackingRange(4)
				.updateInterval(10)
				.build("pocket_sand")
		);

	/** Variable-range throw sound. */
	public static final DeferredHolder<SoundEvent, SoundEvent> THROW_SOUND =
		SOUNDS.register("item.pocket_sand.throw", SoundEvent::createVariableRangeEvent);

	/** Variable-range impact sound. */
	public static final DeferredHolder<SoundEvent, SoundEvent> HIT_SOUND =
		SOUNDS.register("item.pocket_sand.hit", SoundEvent::createVariableRangeEvent);

	/**
	 * Registers the mod's registries and event listeners.
	 *
	 * @param modEventBus NeoForge mod event bus.
	 */
	public DorreTo(IEventBus modEventBus) {
		// Each deferred register must be attached to the mod bus before registry events fire, or
		// its holders never resolve and get() fails.
		ITEMS.register(modEventBus);
		ENTITY_TYPES.register(modEventBus);
		SOUNDS.register(modEventBus);
		// Creative tab contents are built on the mod bus, while the gameplay handlers below go on
		// the game bus; a listener on the wrong bus is never called.
		modEventBus.addListener(DorreTo::addToCreativeTab);
		NeoForge.EVENT_BUS.addListener(DorreToEvents::onRightClickBlock);
		NeoForge.EVENT_BUS.addListener(DorreToEvents::onLivingChangeTarget);
	}

	/**
	 * Adds the item to the combat tab.
	 *
	 * @param event creative tab build event.
	 */
	private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// This event fires once for every tab, so the check keeps the item out of all tabs except
		// Combat.
		if (event.getTabKey() == CreativeModeTabs.COMBAT) {
			event.accept(POCKET_SAND);
		}
	}
}
