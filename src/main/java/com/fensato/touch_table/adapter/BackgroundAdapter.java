/*
 * Feeds a RecyclerView one cell per entry in words. Each cell's number text is cleared, and its
 * background image is picked from GameActivity's shared extraIndices and foundIndices sets. The
 * adapter keeps no progress of its own, so after those sets change the game must call refresh for
 * the cells to repaint.
 */
package com.fensato.touch_table.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensato.touch_table.R;
import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.WordViewHolder> {
    private ArrayList<String> words;

    public BackgroundAdapter(Context context, ArrayList<String> words) {
        this.words=words;
    }

    /** Repaints the cells after foundIndices or extraIndices change. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public void onBindViewHolder(WordViewHolder myViewHolder, int i) {

        // Both views are reset first because RecyclerView reuses holders; without this a recycled
        // cell would keep the image drawn for its last position.
        myViewHolder.numberText.setText("");
        myViewHolder.backView.setImageResource(R.drawable.wordd);

        // Extra wins over found: an index in both sets shows wordd2, and an index in neither keeps
        // the plain wordd set above.
        if (GameActivity.extraIndices.contains(i)) {
            // این کلمه، کلمه اضافه‌شده است
            myViewHolder.backView.setImageResource(R.drawable.wordd2);

        }
        else if (GameActivity.foundIndices.contains(i)) {
            // این کلمه در لیست کلمات صحیح است
            myViewHolder.backView.setImageResource(R.drawable.wordd1);

        }

    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row, viewGroup, false);
        return new WordViewHolder(view);
    }


    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public ImageView backView;

        public WordViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.levels_number);
            numberText.setTypeface(HomeAcitivity.fontRegular);
            backView = view.findViewById(R.id.back_row);

        }

    }
}
