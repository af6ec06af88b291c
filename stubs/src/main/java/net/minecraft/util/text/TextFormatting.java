// Stands in for Minecraft's text colours.
package net.minecraft.util.text;

public enum TextFormatting {
    YELLOW
}
