/*
 * Robolectric tests of the level list, opened through Flows. A cell's number view being visible is
 * what marks its level as open. The tests check the count, the right-to-left order and which
 * levels are open. They also check that a locked cell animates without starting anything, that an
 * open cell starts the game with its position, and that a saved position opens the levels below
 * it.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.LevelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as locked.
     */
    private static boolean isOpen(LevelsActivity levels, int position) {
        return Flows.levelCell(levels, position).findViewById(R.id.levels_number).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstRunListsTheLevelsFromRightToLeftWithOnlyTheFirstOpen() throws Exception {
        LevelsActivity levels = Flows.openLevels();
        RecyclerView list = levels.findViewById(R.id.levels);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("1", ((TextView) Flows.levelCell(levels, 0).findViewById(R.id.levels_number)).getText().toString());
        // A larger x for cell 0 than for cell 1 means level 1 sits to the right of level 2.
        assertTrue(Flows.levelCell(levels, 0).getX() > Flows.levelCell(levels, 1).getX());
        assertTrue(isOpen(levels, 0));
        // Only position 1, the first locked neighbour, and position 5, the last of the six, are
        // checked; positions 2 to 4 are not.
        assertFalse(isOpen(levels, 1) || isOpen(levels, 5));

        View locked = Flows.levelCell(levels, 1).findViewById(R.id.back_row);
        locked.performClick();
        // The locked cell responds with an animation on its row and no started activity.
        assertNotNull(locked.getAnimation());
        assertNull(Flows.nextStarted());

        GameActivity game = Flows.clickToOpen(Flows.levelCell(levels, 0).findViewById(R.id.back_row), GameActivity.class);
        assertEquals(0, game.getIntent().getIntExtra("pos", -1));
        // Opening level 0 also stores grid size "5" as a string under pref_key_grid_size in the
        // default shared preferences.
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(levels)
                .getString(levels.getString(R.string.pref_key_grid_size), null));
    }

    @Test
    public void levelsBelowTheSavedPositionAreOpen() throws Exception {
        // Written before the list opens so it is read on creation: a saved pos of 3 opens
        // positions 0 to 2 and leaves position 3 locked.
        Apps.levelPrefs.edit().putInt("pos", 3).commit();
        LevelsActivity levels = Flows.openLevels();
        assertTrue(isOpen(levels, 0) && isOpen(levels, 1) && isOpen(levels, 2));
        assertFalse(isOpen(levels, 3));
    }
}
