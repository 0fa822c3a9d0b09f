// Stand-in for Minecraft's Explosion (class_1927); not the game's code. The game's blast is not rebuilt.
package net.minecraft;

public class class_1927 {
}
