// Stand-in for Minecraft's math library: the positive and negative unit axes that rotations turn about.
package com.mojang.math;

public enum Axis {
    YP, ZP
}
