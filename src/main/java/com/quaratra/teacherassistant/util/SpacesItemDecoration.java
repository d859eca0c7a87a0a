/*
 * Gives every list item an inset of space / 2 on all four sides by integer division: space 10
 * gives 5 per side and 10 between neighbours, while space 9 gives 4 and 8.
 */
package com.quaratra.teacherassistant.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距. Half the space on each side of every item, so neighbouring items are space apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
