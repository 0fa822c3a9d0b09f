// Stand-in for Minecraft's ParticleEffect (class_2394); not the game's code.
package net.minecraft;

public class class_2394 {
}
