/*
 * Describes one tooltip line as a translation key, a color and lazily supplied format arguments,
 * and writes lists of such lines into a tooltip consumer.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public record TooltipLine(String key, ChatFormatting color, List<Supplier<Component>> arguments) {
	public TooltipLine(String key, ChatFormatting color) {
		this(key, color, List.of());
	}

	public TooltipLine(String key, ChatFormatting color, Supplier<Component> argument) {
		this(key, color, List.of(argument));
	}

	/**
	 * Each supplier is called anew on every build, so arguments reflect current values. Their list
	 * order fills the translation's placeholders, and with no arguments the key is translated
	 * alone.
	 */
	public Component build() {
		Object[] args = new Object[this.arguments.size()];
		for (int i = 0; i < args.length; i++) {
			args[i] = this.arguments.get(i).get();
		}
		return Component.translatable(this.key, args).withStyle(this.color);
	}

	/**
	 * Builds and emits the lines in list order; an empty list emits nothing.
	 */
	public static void append(List<TooltipLine> lines, Consumer<Component> tooltip) {
		for (TooltipLine line : lines) {
			tooltip.accept(line.build());
		}
	}
}
