// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public float width, height;
	private final EntityFactory<T> factory;
	EntityType(EntityFactory<T> factory) { this.factory = factory; }
	public T create(Level level) { return factory.create(this, level); }

	public static class Builder<T extends Entity> extends EntityType<T> {
		private Builder(EntityFactory<T> factory) { super(factory); }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * Ignored here; in Minecraft these set how far and how often the entity is tracked for
		 * clients.
		 */
		public Builder<T> clientTrackingRange(int range) { return this; }
		public Builder<T> updateInterval(int interval) { return this; }
		public EntityType<T> build(String name) { return this; }
	}
}
