package com.fensato.touch_table.game;

/** A row of words.db: a level (its number and grid size) or one of a level's words. */
public class Level {
    /** The board's size when a level has none stored. */
    public static final int DEFAULT_GRID_SIZE = 10;

    private final int number;
    private final String word;
    private int gridSize;

    public Level(int number, int gridSize, String word) {
        this.number = number;
        this.gridSize = gridSize;
        this.word = word;
    }

    public int getNumber() {
        return number;
    }

    public String getWord() {
        return word;
    }

    public int getGridSize() {
        return gridSize;
    }

    /** Makes the grid size ready: a level stored without one gets the board's default. */
    public void prepare() {
        if (gridSize <= 0) {
            gridSize = DEFAULT_GRID_SIZE;
        }
    }
}
