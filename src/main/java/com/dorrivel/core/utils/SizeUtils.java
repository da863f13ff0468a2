package com.dorrivel.core.utils;

import java.util.List;

public class SizeUtils {

    /**
     * Row count of a list adapter: an empty list shows one "no item" row, otherwise one row per
     * item plus a trailing "more" row when hasMore.
     */
    public static int listHasMoreOrNoItemSize(List list, boolean hasMore) {
        int size = list == null ? 0 : list.size();
        if (size == 0) {
            return 1;
        }
        return hasMore ? size + 1 : size;
    }

    /** Groups needed for size items, perSize to a group: size(9, 4) gives 3. */
    public static int size(int size, int perSize) {
        return (size + perSize - 1) / perSize;
    }
}
