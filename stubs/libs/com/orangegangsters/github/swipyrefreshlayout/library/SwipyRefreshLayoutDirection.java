// Stand-in for SwipyRefreshLayout (com.github.orangegangsters:swipy), which no registry here serves.
package com.orangegangsters.github.swipyrefreshlayout.library;

/** The edge a refresh was pulled from. */
public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
