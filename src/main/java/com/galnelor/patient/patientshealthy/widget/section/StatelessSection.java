/*
 * Describes one block of rows by three layout ids and a data list. The adapter asks it for its row
 * count and calls the bind hooks that subclasses override.
 */
package com.galnelor.patient.patientshealthy.widget.section;

import android.content.Context;

import java.util.List;

/**
 * One section of a {@link SectionedRVAdapter}: an optional header, the items of its list and an
 * optional footer, each with its own layout (0 = none).
 */
public abstract class StatelessSection<T> {
    /**
     * Set by the adapter just before each bind call.
     */
    protected Context mContext;
    final int headerResourceId;
    final int footerResourceId;
    final int itemResourceId;
    /**
     * The list passed in is kept as is, so changes to it show once the adapter is notified; null
     * counts as empty.
     */
    private final List<T> data;

    public StatelessSection(int itemResourceId) {
        this(0, 0, itemResourceId, null);
    }

    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId) {
        this(headerResourceId, footerResourceId, itemResourceId, null);
    }

    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId, List<T> data) {
        this.headerResourceId = headerResourceId;
        this.footerResourceId = footerResourceId;
        this.itemResourceId = itemResourceId;
        this.data = data;
    }

    int getContentItemsTotal() {
        return data == null ? 0 : data.size();
    }

    int getSectionItemsTotal() {
        // Header and footer each add a row when their layout id is set: a header, 3 data items and
        // a footer give 5.
        return (headerResourceId != 0 ? 1 : 0) + getContentItemsTotal() + (footerResourceId != 0 ? 1 : 0);
    }

    public void onBindHeaderViewHolder(ViewHolder holder) {
    }

    public void onBindFooterViewHolder(ViewHolder holder) {
    }

    /**
     * position is the index in the data list, with the header not counted.
     */
    public void onBindItemViewHolder(ViewHolder holder, int position) {
    }
}
