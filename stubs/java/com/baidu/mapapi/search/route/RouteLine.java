// Stand-in for the Baidu search SDK's RouteLine: one route of a result.
package com.baidu.mapapi.search.route;

public abstract class RouteLine {
    private int mDuration;

    /**
     * Seconds the route takes.
     */
    public int getDuration() {
        return mDuration;
    }
}
