/*
 * Lists eight compass directions with four tests. Each diagonal passes one vertical and one
 * horizontal test; e.g. NORTH_EAST passes goesUp and goesRight, while EAST and WEST pass no
 * vertical test.
 */
package com.fensato.touch_table.game;

/** The eight directions a word can run on the board. */
public enum Direction {
    NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, NORTH_WEST;

    public boolean goesUp() {
        return this == NORTH || this == NORTH_EAST || this == NORTH_WEST;
    }

    public boolean goesDown() {
        return this == SOUTH || this == SOUTH_EAST || this == SOUTH_WEST;
    }

    public boolean goesLeft() {
        return this == WEST || this == NORTH_WEST || this == SOUTH_WEST;
    }

    public boolean goesRight() {
        return this == EAST || this == NORTH_EAST || this == SOUTH_EAST;
    }
}
