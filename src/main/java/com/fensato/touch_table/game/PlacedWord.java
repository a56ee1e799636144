/*
 * Holds a word placement that never changes: its text, starting row and column, and direction. It
 * can be written to and rebuilt from a Parcel. Ordering compares only the text, while equals and
 * hashCode use all four fields. So two placements of the same word at different cells sort as
 * equal yet are not equal.
 */
package com.fensato.touch_table.game;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A word placed on the board: its first cell and its direction. */
public class PlacedWord implements Parcelable, Comparable<PlacedWord> {
    private final String word;
    private final int row;
    private final int column;
    private final Direction direction;

    /**
     * The context is not stored, which is why CREATOR can pass null for it.
     */
    public PlacedWord(String word, int row, int column, Direction direction, Context context) {
        this.word = word;
        this.row = row;
        this.column = column;
        this.direction = direction;
    }

    public String getWord() {
        return word;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Direction getDirection() {
        return direction;
    }

    @Override
    public int compareTo(PlacedWord other) {
        return word.compareTo(other.word);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlacedWord)) {
            return false;
        }
        PlacedWord other = (PlacedWord) o;
        return row == other.row && column == other.column && word.equals(other.word) && direction == other.direction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(word, row, column, direction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeInt(row);
        dest.writeInt(column);
        // The direction is written as its ordinal and read back through Direction.values(). So
        // this field order must match createFromParcel, and reordering the enum would change what
        // an already written parcel means.
        dest.writeInt(direction.ordinal());
    }

    public static final Creator<PlacedWord> CREATOR = new Creator<PlacedWord>() {
        @Override
        public PlacedWord createFromParcel(Parcel in) {
            return new PlacedWord(in.readString(), in.readInt(), in.readInt(), Direction.values()[in.readInt()], null);
        }

        @Override
        public PlacedWord[] newArray(int size) {
            return new PlacedWord[size];
        }
    };
}
