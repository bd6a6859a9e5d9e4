package com.example.recyclerviewadapter.base;

public interface BaseItemType {
    /**
     * Maps an adapter position to its view type id.
     */
    int getItemType(int position);
}
