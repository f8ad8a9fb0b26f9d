// Stand-in for org.zakariya.stickyheaders (SectioningAdapter), which no package registry serves.
// It holds only the members the app calls: a RecyclerView adapter over sections, each with an
// optional header row and its item rows, mapping adapter positions to sections and items.
// A collapsed section shows only its header. Footers are not drawn (no caller has one).
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    private static final int TYPE_BITS = 8;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;
        int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** One row: its section, and its item index there (-1 for the header). */
    private static final class Row {
        final int section;
        final int item;

        Row(int section, int item) {
            this.section = section;
            this.item = item;
        }
    }

    private List<Row> rows;
    private final Set<Integer> collapsedSections = new HashSet<>();

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsedSections.contains(sectionIndex);
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean collapsed) {
        boolean changed = collapsed ? collapsedSections.add(sectionIndex) : collapsedSections.remove(sectionIndex);
        if (changed) notifyAllSectionsDataSetChanged();
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    /** Maps the sections anew and redraws every row. */
    public void notifyAllSectionsDataSetChanged() {
        rows = null;
        notifyDataSetChanged();
    }

    /** Maps the sections anew and redraws the rows of one section. */
    public void notifySectionDataSetChanged(int sectionIndex) {
        rows = null;
        int first = -1, count = 0;
        List<Row> all = rows();
        for (int p = 0; p < all.size(); p++) {
            if (all.get(p).section != sectionIndex) continue;
            if (first < 0) first = p;
            count++;
        }
        if (first < 0) notifyDataSetChanged(); else notifyItemRangeChanged(first, count);
    }

    /** Maps the sections anew and reports count items inserted at fromItem of a section. */
    public void notifySectionItemRangeInserted(int sectionIndex, int fromItem, int count) {
        rows = null;
        List<Row> all = rows();
        for (int p = 0; p < all.size(); p++) {
            Row r = all.get(p);
            if (r.section == sectionIndex && r.item == fromItem) {
                notifyItemRangeInserted(p, count);
                return;
            }
        }
        notifyDataSetChanged();
    }

    private List<Row> rows() {
        if (rows == null) {
            List<Row> built = new ArrayList<>();
            int sections = getNumberOfSections();
            for (int s = 0; s < sections; s++) {
                // No footer row is ever added, even where doesSectionHaveFooter answers true,
                // unlike the library's SectioningAdapter, which gives such a section a footer row.
                if (doesSectionHaveHeader(s)) built.add(new Row(s, -1));
                if (isSectionCollapsed(s)) continue;
                int items = getNumberOfItemsInSection(s);
                for (int i = 0; i < items; i++) built.add(new Row(s, i));
            }
            rows = built;
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        Row row = rows().get(position);
        if (row.item < 0) return (getSectionHeaderUserType(row.section) << TYPE_BITS) | TYPE_HEADER;
        return (getSectionItemUserType(row.section, row.item) << TYPE_BITS) | TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int userType = viewType >> TYPE_BITS;
        if ((viewType & ((1 << TYPE_BITS) - 1)) == TYPE_HEADER) return onCreateHeaderViewHolder(parent, userType);
        return onCreateItemViewHolder(parent, userType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Row row = rows().get(position);
        int userType = holder.getItemViewType() >> TYPE_BITS;
        holder.section = row.section;
        holder.numberOfItemsInSection = getNumberOfItemsInSection(row.section);
        if (row.item < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, userType);
        } else {
            ((ItemViewHolder) holder).positionInSection = row.item;
            onBindItemViewHolder((ItemViewHolder) holder, row.section, row.item, userType);
        }
    }
}
