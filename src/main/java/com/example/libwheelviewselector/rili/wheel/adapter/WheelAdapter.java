/*
 * Index-based data source that gives a count, fetches an item by index and finds an item's index.
 */
package com.example.libwheelviewselector.rili.wheel.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();
    T getItem(int index);
    int indexOf(T o);
}
