package com.belsatra.huoladuosiji.other.http;

import java.util.List;

/**
 * One page of a list: {records, total, size, current, pages}.
 */
public class ListBean<T> {
    private List<T> records;
    private int total;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
