// Stand-in for SmartRefreshLayout 1.0.x (not served): a pull-to-refresh header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
