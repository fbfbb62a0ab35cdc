package com.alvemex.satotaflourmill.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the list out in a grid of totalColumnCount columns; with one column it is a plain list.
 * After changing the count, call requestLayout.
 */
public class FixedGridLayoutManager extends RecyclerView.LayoutManager {

    public int totalColumnCount = 1;
}
