/*
 * Integer helpers that check whether a string parses as an int and find the lowest positive value
 * missing from an array of ids.
 */
package com.ralderio.android.utils;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

public class NumberUtils {

    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // Values outside the int range, such as 2147483648, fail here and give false.
            Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Find smallest missing positive integer in the array.
     *
     * @return Smallest unused Id.
     */
    public static int findSmallestIntegerNotInArray(int[] arr) {
        SparseBooleanArray array = new SparseBooleanArray();
        for (int i : arr) {
            array.put(i, true);
        }

        // Starting at 1 skips zero and negatives, so for {3, 1, 2, 5} the loop passes 1, 2 and 3
        // and returns 4, and an empty array returns 1.
        int i = 1;
        while (array.get(i)) {
            i++;
        }
        return i;
    }
}
