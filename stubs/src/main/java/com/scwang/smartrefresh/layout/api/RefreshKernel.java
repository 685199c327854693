// Stand-in for SmartRefreshLayout 1.x: the layout's handle that a header is given when it is set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
