/*
 * The name is fixed. checked is the only mutable state; the schedule sheet's check-box listener
 * flips it, and the sheet's Done button reads it.
 */
package com.alrivo.xogo.model;

/** A day of the week offered for a playlist item's schedule, and whether it is picked. */
public class ScheduleDay {
    private final String dayName;
    private boolean checked;

    public ScheduleDay(String dayName, boolean checked) {
        this.dayName = dayName;
        this.checked = checked;
    }

    public String getDayName() {
        return dayName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
