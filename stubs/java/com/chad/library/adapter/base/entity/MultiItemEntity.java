// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper, not served by any registry): a row that
// tells BaseMultiItemQuickAdapter its kind.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
