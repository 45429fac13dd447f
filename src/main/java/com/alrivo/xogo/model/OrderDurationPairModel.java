/*
 * The fields have getters only, and nothing here sets them, so each stays null unless assigned
 * from outside this class.
 */
package com.alrivo.xogo.model;

import java.util.List;

import io.swagger.client.model.ScheduledItemInterval;

/** One playlist item's order, duration, visibility and schedule; PayloadJsonSerializer writes it. */
public class OrderDurationPairModel {
    private Integer itemId;
    private Integer duration;
    private Boolean visible;
    private Integer order;
    private List<ScheduledItemInterval> scheduledItemIntervals;

    public Integer getItemId() {
        return itemId;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Returns a Boolean, so callers must handle null before unboxing.
     */
    public Boolean isVisible() {
        return visible;
    }

    public Integer getOrder() {
        return order;
    }

    public List<ScheduledItemInterval> getScheduledItemIntervals() {
        return scheduledItemIntervals;
    }
}
