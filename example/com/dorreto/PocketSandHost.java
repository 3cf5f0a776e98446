// The example: plays the host once and prints what came of each job.
package com.dorreto;

import java.util.*;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.*;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class PocketSandHost {
	/**
	 * Everything say has printed, for PocketSandTest to search after main; nothing clears it.
	 */
	static final StringBuilder PRINTED = new StringBuilder();

	static void say(Object... facts) {
		// Arrays.toString gives the bracketed form the tests match: say(3, true) prints [3, true].
		String line = Arrays.toString(facts);
		System.out.println(line);
		PRINTED.append(line).append('\n');
	}

	static void tick(Level level, long ticks) {
		for (long i = 0; i < ticks; i++) level.tick();
	}

	public static void main(String[] args) {
		IEventBus modBus = BusBuilder.builder().build();
		new DorreTo(modBus);
		// Must follow the constructor: DeferredHolder.get throws until a listener on this bus
		// resolves it, and the calls below use get.
		modBus.post(new DeferredRegister.RegisterEvent());
		// Registers the client class only if its annotation names the mod bus and client side;
		// else the renderer lookup below finds nothing.
		var subscriber = DorreToClient.class.getAnnotation(EventBusSubscriber.class);
		if (subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT))
			modBus.register(DorreToClient.class);
		var item = DorreTo.POCKET_SAND.get();
		var type = DorreTo.POCKET_SAND_ENTITY.get();
		say(DorreTo.class.getAnnotation(Mod.class).value(), DorreTo.POCKET_SAND.getId(), item.getClass().getSimpleName(), item.getDefaultMaxStackSize(),
			DorreTo.POCKET_SAND_ENTITY.getId(), type.width, type.height, DorreTo.THROW_SOUND.get(), DorreTo.HIT_SOUND.get());
		for (CreativeModeTabs tab : CreativeModeTabs.values())
			say(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).contents.contains(item));
		var renderer = (ThrownItemRenderer<DorreToEntity>) modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.get(type).get();
		say(renderer.getClass().getSimpleName(), renderer.render(type.create(new Level(true))).getItem() == item);

		var level = new ServerLevel();
		level.blocks.putAll(Map.of(new BlockPos(0, 0, -2), Blocks.SAND, new BlockPos(1, 0, -2), Blocks.RED_SAND, new BlockPos(0, 0, 9), Blocks.STONE));
		var player = new Player(level);
		player.sneaking = true;
		RightClickBlock click = null;
		for (int x : new int[] {0, 0, 1})
			click = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new RightClickBlock(player, InteractionHand.MAIN_HAND,
				new BlockPos(x, 0, -2), new BlockHitResult(new Vec3(x + 0.5, 1, -1.5), Direction.UP)));
		// A server level drops addParticle calls, so particles holds only sendParticles entries.
		say(player.items[0].getCount(), player.items[1].getCount(), level.particles, level.sounds,
			click.isCanceled(), click.cancellationResult, level.blocks.size());

		// The same stack object as slot 0, so throwing from the hand lowers slot 0 too.
		player.hands[0] = player.items[0];
		var mob = new Mob(level);
		mob.setPos(0, 0, 4);
		mob.setTarget(player);
		// Player and mob take indexes 0 and 1, so the thrown sand lands at index 2.
		level.entities.addAll(List.of(player, mob));
		level.particles.clear();
		// Yaw and pitch are 0, so shootFromRotation gives (0, 0, 1) scaled by 1.5.
		var result = item.use(level, player, InteractionHand.MAIN_HAND).result();
		var sand = (DorreToEntity) level.entities.get(2);
		say(result, player.hands[0].getCount(), level.sounds.get(3), sand.getOwner() == player, sand.getDeltaMovement());
		// From eye height 1.53 the sand moves 1.5 along z a tick and enters the mob's box,
		// starting at z 3.7, on the third tick; the test expects until 103.
		tick(level, 3);
		long until = mob.getPersistentData().getLong(DorreToEvents.SANDED_UNTIL_KEY);
		say(mob.effects.keySet(), mob.effects.containsValue(player), mob.getTarget(), mob.stopped, until,
			level.packets.size(), level.particles.size(), level.particles.get(0).at(), level.sounds.get(4), sand.removed);

		mob.setTarget(player);
		var atOnce = mob.getTarget();
		mob.setTarget(null);
		// Waits until the stored time: 103 minus 3 is 100 ticks.
		tick(level, until - level.getGameTime());
		mob.setTarget(player);
		say(atOnce, level.getGameTime(), mob.getTarget() == player);

		// Falls from y 3 onto the stone at (0, 0, 9): tick one misses, tick two ends at t 1 on its
		// top, entered through UP.
		sand = new DorreToEntity(level, 0.5, 3, 9.5);
		sand.setDeltaMovement(new Vec3(0, -1, 0));
		level.addFreshEntity(sand);
		tick(level, 3);
		// Index 52 follows the 52 entries the test expects after the mob hit.
		say(level.particles.get(52).at(), sand.removed);
		var client = new Level(true);
		sand = type.create(client);
		sand.setDeltaMovement(new Vec3(0, 0, 1));
		client.addFreshEntity(sand);
		// A client level keeps addParticle entries; the test expects 10 dust and 5 grains over the
		// 10 ticks.
		tick(client, 10);
		say(client.particles.stream().map(p -> ((BlockParticleOption) p.options()).type()).toList());
	}
}
