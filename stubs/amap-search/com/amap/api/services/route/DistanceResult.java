// Stand-in for Amap's DistanceResult (com.amap.api.services.route): one distance per origin of the query.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    public List<DistanceItem> getDistanceResults() { return distanceResults; }
}
