// Stand-in for the Baidu search SDK's DrivingRoutePlanOption: a driving route request.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    private PlanNode mFrom;
    private PlanNode mTo;

    public DrivingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }
}
