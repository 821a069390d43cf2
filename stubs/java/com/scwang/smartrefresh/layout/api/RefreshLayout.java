// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout type handed to the refresh and
// load-more callbacks; the app only ends a refresh from there, after a delay.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running refresh after the given milliseconds. */
    void finishRefresh(int delayed);
}
