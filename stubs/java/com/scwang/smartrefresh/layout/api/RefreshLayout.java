// Stand-in for SmartRefreshLayout v1 RefreshLayout: the type handed to OnRefreshListener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
