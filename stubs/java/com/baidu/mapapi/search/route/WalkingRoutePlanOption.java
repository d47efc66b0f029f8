// Stand-in for the Baidu search SDK's WalkingRoutePlanOption: a walking route request.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    private PlanNode mFrom;
    private PlanNode mTo;

    public WalkingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }
}
