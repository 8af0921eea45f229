/*
 * Holds a total count and a list of rows. total can only be read, while rows can also be replaced
 * through setRows.
 */
package com.galnelor.patient.patientshealthy.network.response;

import java.util.List;

/**
 * One page of a list: {total, rows}.
 */
public class HttpListResponse<T> {

    private int total;
    /**
     * Stays null until set, so callers such as MorePlanVideoListActivity check it before use.
     */
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
