// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

public class Registries {
	public static final String ENTITY_TYPE = "entity_type", SOUND_EVENT = "sound_event";
}
