// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;
public enum NbtOps { INSTANCE }
