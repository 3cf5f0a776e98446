// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

public enum CreativeModeTabs { BUILDING_BLOCKS, COMBAT }
