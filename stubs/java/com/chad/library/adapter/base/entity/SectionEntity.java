/* Stand-in for BaseRecyclerViewAdapterHelper 2.x: a list entry that is either a section header or an item. */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
    }

    public SectionEntity(T t) {
    }
}
