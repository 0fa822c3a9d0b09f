// Stand-in for Minecraft's SoundCategory (class_3419); not the game's code.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15247, field_15254
}
