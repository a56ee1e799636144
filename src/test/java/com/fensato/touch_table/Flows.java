/*
 * Test helpers that move through the app the way a player does. After each click they read the
 * intent the app asked to start and build that activity from it with Robolectric, so each screen
 * opens with the real intent and extras. Level boards are waited for by polling. Drags are
 * simulated with down, move and up events at cell centres, using JadvalTable's row * columns +
 * column indexing.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;
import com.fensato.touch_table.activities.LevelsActivity;
import com.fensato.touch_table.game.Direction;
import com.fensato.touch_table.game.JadvalTable;
import com.fensato.touch_table.game.PlacedWord;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The ways a player moves through the app: each step starts what the app itself starts. */
final class Flows {
    private Flows() {
    }

    /**
     * Pops the next intent the application recorded. If nothing was started it is null, and
     * clickToOpen then throws when it reads the component.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view and starts the activity that the click asked for. */
    static <T extends Activity> T clickToOpen(View view, Class<T> expected) {
        view.performClick();
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the captured intent, so
        // it sees the extras the click passed.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static LevelsActivity openLevels() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        return clickToOpen(home.findViewById(R.id.play), LevelsActivity.class);
    }

    static View levelCell(LevelsActivity levels, int position) {
        RecyclerView list = levels.findViewById(R.id.levels);
        // A holder exists only for positions the RecyclerView has laid out; for any other position
        // this returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a level in the levels list and waits until its board is ready. */
    static GameActivity openLevel(LevelsActivity levels, int position) throws InterruptedException {
        GameActivity game = clickToOpen(levelCell(levels, position).findViewById(R.id.back_row), GameActivity.class);
        JadvalTable board = game.findViewById(R.id.game_board);
        // The board becomes visible once its level is loaded. The loop sleeps for real and drains
        // the main looper up to 500 times, about 5 seconds, before the assertion gives up.
        for (int i = 0; i < 500 && board.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, board.getVisibility());
        return game;
    }

    /** The board cells of a placed word, row * columns + column, from its first letter. */
    static List<Integer> cells(PlacedWord word, int columns) {
        List<Integer> cells = new ArrayList<>();
        Direction direction = word.getDirection();
        for (int i = 0; i < word.getWord().length(); i++) {
            // Moves i cells along the word's direction. A 3-letter word at row 1, column 4 going
            // down-left on 5 columns gives cells 9, 13, 17.
            int row = word.getRow() + (direction.goesUp() ? -i : direction.goesDown() ? i : 0);
            int column = word.getColumn() + (direction.goesLeft() ? -i : direction.goesRight() ? i : 0);
            cells.add(row * columns + column);
        }
        return cells;
    }

    /** Drags over every listed word of the level. */
    static void findAll(GameActivity game) {
        JadvalTable board = game.findViewById(R.id.game_board);
        for (PlacedWord word : GameTest.listedWords(game)) {
            List<Integer> cells = cells(word, board.getNumColumns());
            // Dragging from the first cell to the last selects the whole line, so each listed word
            // is reported to the game.
            drag(board, cells.get(0), cells.get(cells.size() - 1));
        }
    }

    /** Drags a finger over the board from one cell to another. */
    static void drag(JadvalTable board, int fromCell, int toCell) {
        float width = (float) board.getWidth() / board.getNumColumns();
        float height = (float) board.getHeight() / board.getNumRows();
        long time = SystemClock.uptimeMillis();
        // The move and the up both land on the target cell, so the up event reports the selection
        // made on move.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] cells = {fromCell, toCell, toCell};
        for (int i = 0; i < actions.length; i++) {
            // Touch points are placed at cell centres, so the board's division by cell size never
            // lands on a cell boundary.
            float x = (cells[i] % board.getNumColumns() + 0.5f) * width;
            float y = (cells[i] / board.getNumColumns() + 0.5f) * height;
            board.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], x, y, 0));
        }
    }
}
