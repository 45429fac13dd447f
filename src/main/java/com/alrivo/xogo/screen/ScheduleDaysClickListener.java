/*
 * Handles the Done button of the schedule-day sheet. Every checked day becomes a DayOfWeek, and
 * those days are stored on the playlist item along with one whole-day interval per day before the
 * sheet closes. Unchecked days are dropped, so with nothing checked both lists are set empty.
 */
package com.alrivo.xogo.screen;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrivo.xogo.adapter.ScheduleDayRecyclerAdapter;
import com.alrivo.xogo.model.ScheduleDay;

import io.swagger.client.model.DayOfWeek;
import io.swagger.client.model.PlaylistItem;
import io.swagger.client.model.ScheduledItemInterval;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleDaysClickListener implements android.view.View.OnClickListener {
    public final ScheduleDayRecyclerAdapter scheduleDayAdapter;
    public final PlaylistItem playlistItem;
    public final BottomSheetDialog dialog;
    
    @java.lang.Override()
    public final void onClick(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        List<DayOfWeek> scheduledDays = new ArrayList<>();
        for (ScheduleDay day : scheduleDayAdapter.scheduleDays) {
            if (day.isChecked()) {
                String dayName = day.getDayName();
                // A missing day name is replaced with an empty string before the lookup.
                if (dayName == null) {
                    dayName = "";
                }
                DayOfWeek dayOfWeek = DayOfWeek.fromValue(dayName);
                scheduledDays.add(dayOfWeek);
            }
        }
        // The days are stored first, and the intervals are then built from that same list, so both
        // always match.
        playlistItem.setScheduledDays(scheduledDays);
        // The server and the player keep the schedule as intervals in minutes from Sunday 00:00
        // (the view model sends no days): a whole day for each checked day.
        List<ScheduledItemInterval> intervals = new ArrayList<>();
        for (DayOfWeek day : scheduledDays) {
            // Each day spans 1440 minutes starting at its ordinal times 1440, so a day with
            // ordinal 2 gives 2880 to 4320; intervals follow the order of the adapter's rows.
            intervals.add(new ScheduledItemInterval(day.ordinal() * 1440, (day.ordinal() + 1) * 1440));
        }
        playlistItem.setScheduledItemIntervals(intervals);
        dialog.dismiss();
    }
    
    public ScheduleDaysClickListener(@org.jetbrains.annotations.NotNull()
    ScheduleDayRecyclerAdapter scheduleDayAdapter, @org.jetbrains.annotations.NotNull()
    PlaylistItem playlistItem, @org.jetbrains.annotations.NotNull()
    BottomSheetDialog dialog) {
        super();
        this.scheduleDayAdapter = scheduleDayAdapter;
        this.playlistItem = playlistItem;
        this.dialog = dialog;
    }
}
