package com.fensato.touch_table.game;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid of {@code spanCount} columns laid out from the right, as Persian reads. */
public class RtlLinearLayoutManager extends GridLayoutManager {
    public RtlLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
