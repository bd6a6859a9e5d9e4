/*
 * Picks up to a requested number of distinct elements from a list at random, notifying an optional
 * listener each time an element is added to the result.
 */
package com.android.utils.random;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class RandomUtil {
    public interface OnAddListListener<T>{
        public void onAdd(ArrayList<T> list, T data);
    }

    /**
     * Null or empty list, or maxNum of zero or less, yields an empty list; otherwise the size is
     * the smaller of maxNum and the count of distinct elements, e.g. [a, a, b] with maxNum 5 gives
     * 2.
     */
    public static <T> ArrayList<T> getRandomListData(ArrayList<T> list, int maxNum, OnAddListListener<T> tOnAddListListener) {
        ArrayList<T> arrayList = new ArrayList<>();
        if (list == null || list.size() == 0 || maxNum <= 0) {
            return arrayList;
        }
        // never ask for more distinct items than the list holds
        int target = Math.min(maxNum, new HashSet<>(list).size());
        // Ends only because target never exceeds the distinct count; a draw that repeats an
        // element already taken is discarded and drawn again.
        while (arrayList.size() != target) {
            T data = list.get(new Random().nextInt(list.size()));
            if (!arrayList.contains(data)) {
                arrayList.add(data);
                if (tOnAddListListener != null) {
                    // The listener sees the result list after the new element has been added.
                    tOnAddListListener.onAdd(arrayList, data);
                }
            }
        }
        return arrayList;
    }

}
