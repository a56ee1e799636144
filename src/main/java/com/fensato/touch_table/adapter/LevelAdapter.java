/*
 * Shows the list of levels as a grid of rows, each either unlocked, showing its number, or locked,
 * showing a lock image. A row's state comes from the saved "pos" value in Apps.levelPrefs: every
 * adapter index below it is unlocked. Tapping a row first saves that level's grid size as a string
 * preference. An unlocked row then plays a sound and opens GameActivity with the tapped index. A
 * locked row plays a shake animation instead.
 */
package com.fensato.touch_table.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensato.touch_table.Apps;
import com.fensato.touch_table.PrefsHelper;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;
import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;
import com.fensato.touch_table.game.Level;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    /**
     * Indexed by adapter position; that same index is what openLevel passes on, not
     * Level.getNumber().
     */
    private List<Level> levels;
    private Context context;

    public LevelAdapter(Context context, List<Level> levels) {
        this.context = context;
        this.levels = levels;
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public void onBindViewHolder(LevelViewHolder myViewHolder, int i) {
        Level l = levels.get(i);
        myViewHolder.numberText.setText("" + l.getNumber());
        // Levels below the saved "pos" value are unlocked
        int unlockPos = Apps.levelPrefs.getInt("pos", 1);
        l.prepare();
        // Both branches set the image and the visibility because a recycled holder may still show
        // another row's state.
        if (i < unlockPos) {
            myViewHolder.backView.setImageResource(R.drawable.row);
            myViewHolder.numberText.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.backView.setImageResource(R.drawable.lock);
            myViewHolder.numberText.setVisibility(View.GONE);
        }
        // The listener captures i and unlockPos as they were at bind time, so a changed "pos" only
        // takes effect after the row is bound again.
        myViewHolder.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs before the lock check, so a tap on a locked row also overwrites the
                // stored grid size.
                PrefsHelper.saveString(context, context.getResources().getString(R.string.pref_key_grid_size), String.valueOf(l.getGridSize()));
                if (i < unlockPos) {
                    // The sound plays only when "sound_off" reads 1, which is also the default
                    // when the key is absent.
                    if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                        SoundPlayer.play(context, 2);
                    }
                    openLevel(i);

                } else {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                    myViewHolder.backView.startAnimation(animation);
                }

            }
        });
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row,viewGroup,false);
        return new LevelViewHolder(view);
    }


    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public ImageView backView;

        public LevelViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.levels_number);
            // The typeface is read from the static HomeAcitivity.fontRegular each time a holder is
            // created.
            numberText.setTypeface(HomeAcitivity.fontRegular);
            backView=view.findViewById(R.id.back_row);

        }

    }
    /**
     * Puts the adapter index under the extra key "pos" and starts GameActivity from the stored
     * context.
     */
    public void openLevel(int pos){
        Intent intent=new Intent(context, GameActivity.class);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }



}
