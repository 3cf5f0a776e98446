/*
 * Runs the example once, in the static initializer, and checks its printed log for expected
 * fragments; each test only searches that one shared text, so no test depends on another's order.
 * A fragment must match character for character, brackets, commas and two-decimal vectors
 * included, and may span several printed lines.
 */
package com.dorreto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** One test a job, on what the example printed. */
class PocketSandTest {
	static {
		// main never reads its arguments, so null is enough.
		PocketSandHost.main(null);
	}

	/**
	 * Reports the first fragment missing anywhere in the log as the failure message.
	 */
	static void printed(String... lines) {
		for (String line : lines) assertTrue(PocketSandHost.PRINTED.toString().contains(line), line);
	}

	@Test
	void registersItemEntityAndSounds() {
		printed("DorreToItem, 16, dorreto:pocket_sand, 0.25, 0.25, dorreto:item.pocket_sand.throw, dorreto:item.pocket_sand.hit]");
	}

	@Test
	void onlyCombatTabGetsPocketSand() {
		printed("[BUILDING_BLOCKS, false]\n[COMBAT, true]\n");
	}

	@Test
	void clientDrawsProjectileAsPocketSand() {
		printed("[ThrownItemRenderer, true]");
	}

	@Test
	void scoopingSandGivesPocketSand() {
		printed("[3, 0, [Particle[options=BlockParticleOption[type=BLOCK, state=sand]",
			"red_sand], at=(1.50, 1.00, -1.50), count=8]], [minecraft:block.sand.break, ", "break], true, CONSUME, 3]");
	}

	@Test
	void usingPocketSandThrowsIt() {
		printed("[CONSUME, 2, dorreto:item.pocket_sand.throw, true, (0.00, 0.00, 1.50)]");
	}

	@Test
	void hitsBlindMobsAndBurstOnBlocks() {
		printed("[[MobEffectInstance[effect=BLINDNESS, duration=100]], true, null, true, 103, 1, 52, (0.00, 1.38, 3.70), "
			+ "dorreto:item.pocket_sand.hit, true]", "[(0.50, 1.05, 9.50), true]");
	}

	@Test
	void clientCopyTrailsDustEachTickAndGrainsEveryOther() {
		printed("[[" + "FALLING_DUST, FALLING_DUST, BLOCK, ".repeat(4) + "FALLING_DUST, FALLING_DUST, BLOCK]]");
	}

	@Test
	void sandedMobRefusesNewTargetsUntilItsTick() {
		printed("[null, 103, true]");
	}
}
