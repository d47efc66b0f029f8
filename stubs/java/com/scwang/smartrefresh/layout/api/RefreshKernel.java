// Stand-in for SmartRefreshLayout 1.0.x RefreshKernel: the handle a header gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
