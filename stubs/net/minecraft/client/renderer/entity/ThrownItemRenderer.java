// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer<T extends net.minecraft.world.entity.projectile.ThrowableItemProjectile> {
	/**
	 * Returns the item; Minecraft's render draws it and returns nothing.
	 */
	public net.minecraft.world.item.ItemStack render(T entity) { return entity.getItem(); }
}
