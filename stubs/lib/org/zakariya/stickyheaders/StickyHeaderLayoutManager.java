// Stand-in for org.zakariya.stickyheaders (StickyHeaderLayoutManager), which no package registry
// serves: a vertical list in which the section headers of a SectioningAdapter scroll with their
// rows instead of sticking at the top.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        // LinearLayoutManager reads no context of its own; the callers give none.
        super(null, RecyclerView.VERTICAL, false);
    }
}
