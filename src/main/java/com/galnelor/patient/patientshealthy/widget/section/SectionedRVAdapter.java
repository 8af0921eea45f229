/*
 * Joins sections into one RecyclerView list by walking them in insertion order and subtracting
 * their sizes from the adapter position. getSection leaves the found section's first position in
 * the shared field mStart. getSectionItemViewType and onBindViewHolder read mStart right after, so
 * each read must follow a getSection call for the same position. The offset inside the section
 * picks header, footer or item, and that row's layout id doubles as the view type, so
 * onCreateViewHolder can inflate it directly.
 */
package com.galnelor.patient.patientshealthy.widget.section;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * RecyclerView adapter made of {@link StatelessSection}s shown one after another. The view type of
 * a row is the layout it inflates.
 */
public class SectionedRVAdapter extends RecyclerView.Adapter<ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    /**
     * LinkedHashMap keeps the order of adding, which is the order on screen; adding under an
     * existing tag replaces that section in its old place.
     */
    private final LinkedHashMap<String, StatelessSection> sections = new LinkedHashMap<>();
    private int mStart;

    public String addSection(StatelessSection section) {
        // A random tag, returned so the caller can address the section later.
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, StatelessSection section) {
        sections.put(tag, section);
    }

    public void removeAllSections() {
        // Only the sections are cleared; RecyclerView is not notified here.
        sections.clear();
    }

    /** Notifies the rows of the section with this tag; they are bound again. */
    public void notifyItemChangedInSection(String tag, int position) {
        int start = 0;
        for (Map.Entry<String, StatelessSection> entry : sections.entrySet()) {
            int total = entry.getValue().getSectionItemsTotal();
            if (entry.getKey().equals(tag)) {
                // The start is the sum of the earlier sections' sizes. With sections of 3 and 5
                // rows, the second one's tag notifies rows 3 to 7; an unknown tag notifies
                // nothing.
                notifyItemRangeChanged(start, total);
                return;
            }
            start += total;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** Returns {@link #VIEW_TYPE_HEADER}, {@link #VIEW_TYPE_FOOTER} or {@link #VIEW_TYPE_ITEM}. */
    public int getSectionItemViewType(int position) {
        StatelessSection section = getSection(position);
        int inSection = position - mStart;
        // A layout id of 0 means no such row. A section with a footer, no header and no data has
        // one row; inSection 0 equals total − 1, so that row is the footer.
        if (section.headerResourceId != 0 && inSection == 0) return VIEW_TYPE_HEADER;
        if (section.footerResourceId != 0 && inSection == section.getSectionItemsTotal() - 1) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemViewType(int position) {
        StatelessSection section = getSection(position);
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                return section.headerResourceId;
            case VIEW_TYPE_FOOTER:
                return section.footerResourceId;
            default:
                return section.itemResourceId;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id, so it is inflated as it is.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatelessSection section = getSection(position);
        // The section's mContext is refreshed on each bind, so it is set inside the bind
        // callbacks.
        section.mContext = holder.itemView.getContext();
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                section.onBindHeaderViewHolder(holder);
                break;
            case VIEW_TYPE_FOOTER:
                section.onBindFooterViewHolder(holder);
                break;
            default:
                // The index in the section's data: the offset, minus one when there is a header,
                // so with a header the row at offset 1 binds data index 0.
                section.onBindItemViewHolder(holder, position - mStart - (section.headerResourceId != 0 ? 1 : 0));
        }
    }

    /** The section holding this adapter position; its first position is left in mStart. */
    private StatelessSection getSection(int position) {
        mStart = 0;
        for (StatelessSection section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < mStart + total) return section;
            mStart += total;
        }
        // Thrown for a position at or past the sum of all section sizes.
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}
