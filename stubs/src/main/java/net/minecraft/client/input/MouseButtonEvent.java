// Stand-in for Minecraft's client: a mouse button event at GUI-scaled coordinates (button 0 is left).
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
