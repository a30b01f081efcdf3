/*
 * Puts the same pixel gap on all four sides of each RecyclerView item, given either as a pixel
 * count or as a dimension resource.
 */
package com.jalratro.vehiclemanager.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public ItemOffsetDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // This replaces the superclass offsets, and neighbours end up 2×space apart: space 8 gives
        // 16 px between two items.
        rect.set(this.space, this.space, this.space, this.space);
    }

    public ItemOffsetDecoration(Context context, int spaceId) {
        this(context.getResources().getDimensionPixelSize(spaceId));
    }
}
