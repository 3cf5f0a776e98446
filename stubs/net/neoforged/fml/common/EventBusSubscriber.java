// Stand-in for FML's EventBusSubscriber.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid();
	Bus bus() default Bus.GAME;
	/**
	 * No default here; NeoForge's defaults to both sides.
	 */
	net.neoforged.api.distmarker.Dist[] value();
	enum Bus { GAME, MOD }
}
