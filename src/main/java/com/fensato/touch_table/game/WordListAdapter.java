/*
 * Feeds the level's word list to a list view, keeping a separate set of the words already found.
 * markFound adds one word and restoreState adds a batch, and each then asks the view to redraw. On
 * redraw, getView strikes out and greys each word in the set and draws the rest plain black. Set
 * membership depends on PlacedWord's equals and hashCode.
 */
package com.fensato.touch_table.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fensato.touch_table.activities.HomeAcitivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The list of the level's words under the board; a found word is struck through. */
public class WordListAdapter extends BaseAdapter {
    private final Context context;
    private final List<PlacedWord> words;
    /**
     * Only grows: nothing here removes a word, and adding a duplicate has no effect.
     */
    private final Set<PlacedWord> found = new HashSet<>();

    public WordListAdapter(Context context, List<PlacedWord> words) {
        this.context = context;
        this.words = words;
    }

    public void markFound(PlacedWord word) {
        found.add(word);
        notifyDataSetChanged();
    }

    /**
     * Merges into the current set rather than replacing it, so words already marked stay struck
     * through.
     */
    public void restoreState(Set<PlacedWord> foundWords) {
        found.addAll(foundWords);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public PlacedWord getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; only new rows get centring and the font.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTypeface(HomeAcitivity.fontRegular);
        }
        PlacedWord word = words.get(position);
        view.setText(word.getWord());
        if (found.contains(word)) {
            // Both branches set the flag and the colour because a recycled row may still carry the
            // previous word's strike-through; masking with ~ clears only that flag and keeps the
            // other paint flags.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            view.setTextColor(Color.GRAY);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            view.setTextColor(Color.BLACK);
        }
        return view;
    }
}
