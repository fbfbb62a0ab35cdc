/*
 * Adds only a public column-count field to RecyclerView.LayoutManager and overrides nothing.
 */
package com.alvemex.satotaflourmill.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a column count, totalColumnCount, that nothing reads; the RecyclerView shows its items as a
 * vertical list (the layout manager's default orientation).
 */
public class FixedGridLayoutManager extends RecyclerView.LayoutManager {

    public int totalColumnCount = 1;
}
