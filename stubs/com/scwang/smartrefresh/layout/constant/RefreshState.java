// Stand-in for SmartRefreshLayout's RefreshState: whether the header (refresh) or the footer
// (load more) is busy, and whether it is still open.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false, false),
    Refreshing(true, false, true),
    RefreshFinish(true, false, false),
    Loading(false, true, true),
    LoadFinish(false, true, false);

    public final boolean isHeader;
    public final boolean isFooter;
    public final boolean isOpening;

    RefreshState(boolean isHeader, boolean isFooter, boolean isOpening) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
        this.isOpening = isOpening;
    }
}
