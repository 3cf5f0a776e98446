// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent SAND_BREAK = new SoundEvent(new net.minecraft.resources.ResourceLocation("minecraft", "block.sand.break"));
}
