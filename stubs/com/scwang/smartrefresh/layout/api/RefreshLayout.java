// Stand-in for SmartRefreshLayout 1.0.x (not served): the layout a header or footer belongs to.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
