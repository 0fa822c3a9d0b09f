// Stand-in for Minecraft's Stat (class_3445); not the game's code.
package net.minecraft;

public class class_3445 {
}
