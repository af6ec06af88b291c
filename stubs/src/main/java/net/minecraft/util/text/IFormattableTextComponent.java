// Stands in for Minecraft's styled chat text.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
