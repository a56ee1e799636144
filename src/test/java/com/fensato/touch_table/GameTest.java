/*
 * Robolectric tests of play on a level board: which drags count, which cells the board takes as a
 * straight line, winning and moving on, recreation, and buying a hint. The word list is read
 * through the GridView's WordListAdapter. A word counts as found when its row view has the
 * strike-through flag, and found cells are read from GameActivity.foundIndices. The first level is
 * a 5-column board with three listed words.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;
import com.fensato.touch_table.activities.LevelsActivity;
import com.fensato.touch_table.game.JadvalTable;
import com.fensato.touch_table.game.PlacedWord;
import com.fensato.touch_table.game.WordListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Returns the items in adapter order. The tests rely on that order to pick words and to
     * compare lists across recreation.
     */
    static List<PlacedWord> listedWords(GameActivity game) {
        WordListAdapter adapter = (WordListAdapter) ((GridView) game.findViewById(R.id.grd_word_list)).getAdapter();
        List<PlacedWord> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add(adapter.getItem(i));
        }
        return words;
    }

    static Set<String> listedTexts(GameActivity game) {
        Set<String> texts = new HashSet<>();
        for (PlacedWord word : listedWords(game)) {
            texts.add(word.getWord());
        }
        return texts;
    }

    /**
     * Builds a fresh row view for the word's position and checks its paint flags, so the result
     * follows the adapter's current state.
     */
    static boolean listedAsFound(GameActivity game, PlacedWord word) {
        GridView list = game.findViewById(R.id.grd_word_list);
        TextView cell = (TextView) list.getAdapter().getView(listedWords(game).indexOf(word), null, list);
        return (cell.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    private static int coins(GameActivity game) {
        return Integer.parseInt(((TextView) game.findViewById(R.id.coin)).getText().toString());
    }

    @Test
    public void draggingAlongAPlacedWordEitherWayMarksItFoundAndAnyOtherDragMarksNothing() throws Exception {
        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        JadvalTable board = game.findViewById(R.id.game_board);
        assertEquals(5, board.getNumColumns());
        assertEquals(new HashSet<>(Arrays.asList("سیب", "انار", "موز")), listedTexts(game));
        PlacedWord word = listedWords(game).get(0);
        List<Integer> cells = Flows.cells(word, board.getNumColumns());

        // From the word's first letter to the one before its last: no word is spelled.
        Flows.drag(board, cells.get(0), cells.get(cells.size() - 2));
        assertFalse(listedAsFound(game, word));
        assertTrue(GameActivity.foundIndices.isEmpty());

        // From the word's last letter back to its first.
        shadowOf(SoundPlayer.soundPool).clearPlayed();
        // A drag in the reverse direction still counts as finding the word.
        Flows.drag(board, cells.get(cells.size() - 1), cells.get(0));
        assertTrue(listedAsFound(game, word));
        // Compared as sets because the reversed drag lists the word's cells from last to first.
        assertEquals(new HashSet<>(cells), new HashSet<>(GameActivity.foundIndices));
        // Sounds were cleared just before this drag, so the found sound must have come from it.
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.found));
        // The end panel stays hidden while two words are still unfound.
        assertEquals(View.GONE, game.findViewById(R.id.show_end).getVisibility());
    }

    @Test
    public void theBoardSelectsTheCellsOfAStraightLineOnly() throws Exception {
        JadvalTable board = Flows.openLevel(Flows.openLevels(), 0).findViewById(R.id.game_board);
        List<List<Integer>> selections = new ArrayList<>();
        board.setOnWordHighlightedListener(selections::add);
        // On 5 columns: 12 to 0 runs up-left, giving 12, 6, 0. 4 to 20 runs down-left across five
        // cells. 0 to 11 is two rows down and one right, which is not a line, so the move keeps
        // only the start cell and up reports [0].
        Flows.drag(board, 12, 0);
        Flows.drag(board, 4, 20);
        Flows.drag(board, 0, 11);
        assertEquals(Arrays.asList(Arrays.asList(12, 6, 0), Arrays.asList(4, 8, 12, 16, 20), Arrays.asList(0)), selections);
    }

    @Test
    public void findingEveryWordEndsTheLevelAndNextUnlocksAndOpensTheNextOne() throws Exception {
        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        Flows.findAll(game);
        assertEquals(View.VISIBLE, game.findViewById(R.id.show_end).getVisibility());
        // The level awards 50. The next level's counter then shows 150, which is the starting 100
        // plus 50.
        assertEquals("50", ((TextView) game.findViewById(R.id.score)).getText().toString());
        JadvalTable board = game.findViewById(R.id.game_board);
        long time = SystemClock.uptimeMillis();
        // Once the level has ended, the board refuses touches, and dispatchTouchEvent returns
        // false for a down event.
        assertFalse(board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        GameActivity next = Flows.clickToOpen(game.findViewById(R.id.next), GameActivity.class);
        // Next opens the following level, passing position 1 in the pos extra.
        assertEquals(1, next.getIntent().getIntExtra("pos", -1));
        assertEquals(150, coins(next));
        LevelsActivity levels = Flows.clickToOpen(next.findViewById(R.id.back), LevelsActivity.class);
        // The second level's number is now shown while the third's stays hidden.
        assertEquals(View.VISIBLE, Flows.levelCell(levels, 1).findViewById(R.id.levels_number).getVisibility());
        assertEquals(View.GONE, Flows.levelCell(levels, 2).findViewById(R.id.levels_number).getVisibility());
    }

    @Test
    public void nextOnTheLastLevelGoesHome() throws Exception {
        // Stores progress 6 so that position 5, the last level, can be opened from the list.
        Apps.levelPrefs.edit().putInt("pos", 6).commit();
        GameActivity game = Flows.openLevel(Flows.openLevels(), 5);
        // Level 6 has no grid size stored: the board's default.
        assertEquals(10, ((JadvalTable) game.findViewById(R.id.game_board)).getNumColumns());
        Flows.findAll(game);
        // Next on the last level starts the home screen instead of another game.
        Flows.clickToOpen(game.findViewById(R.id.next), HomeAcitivity.class);
    }

    @Test
    public void recreatingTheGameKeepsItsPlacedAndFoundWords() throws Exception {
        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        List<PlacedWord> placed = listedWords(game);
        PlacedWord found = placed.get(1);
        List<Integer> cells = Flows.cells(found, 5);
        Flows.drag(game.findViewById(R.id.game_board), cells.get(0), cells.get(cells.size() - 1));

        Bundle state = new Bundle();
        // Saves the state and rebuilds the activity from the same intent with that bundle, as a
        // recreation does.
        game.onSaveInstanceState(state);
        GameActivity recreated = Robolectric.buildActivity(GameActivity.class, game.getIntent()).setup(state).get();
        // The placed words compare equal and keep the same order after recreation.
        assertEquals(placed, listedWords(recreated));
        assertTrue(listedAsFound(recreated, found));
        assertFalse(listedAsFound(recreated, placed.get(0)));
    }

    @Test
    public void hintRevealsTheFirstUnfoundWordForFortyFiveCoins() throws Exception {
        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        List<PlacedWord> placed = listedWords(game);
        game.findViewById(R.id.hint).performClick();
        // A hint costs 45 coins: 100 - 45 = 55.
        assertEquals(55, coins(game));
        assertTrue(listedAsFound(game, placed.get(0)));
        assertFalse(listedAsFound(game, placed.get(1)));
        // Compared as lists because the revealed cells are recorded in word order, starting from
        // the first letter.
        assertEquals(Flows.cells(placed.get(0), 5), GameActivity.foundIndices);
    }
}
