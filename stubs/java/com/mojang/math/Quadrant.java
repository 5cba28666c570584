// Stand-in for Minecraft's Quadrant.
package com.mojang.math;

public enum Quadrant { R0, R90, R180, R270 }
