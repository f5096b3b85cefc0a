package com.sysator.common.services.aidl.models;

/**
 * One element of the lane guidance sent over AIDL as JSON; "lane_type" names the kind
 * (ConfigSupplier's lane parser): a divider between lanes or a lane.
 */
public abstract class LaneGuidanceDataAidl {

    public static final class Divider extends LaneGuidanceDataAidl {
    }

    public static final class Lane extends LaneGuidanceDataAidl {
    }
}
