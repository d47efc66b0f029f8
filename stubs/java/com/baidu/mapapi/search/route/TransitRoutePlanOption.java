// Stand-in for the Baidu search SDK's TransitRoutePlanOption: a public-transport route request in a city.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    private PlanNode mFrom;
    private PlanNode mTo;
    private String mCity;

    public TransitRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        mCity = city;
        return this;
    }
}
