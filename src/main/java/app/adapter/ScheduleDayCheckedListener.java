package app.adapter;

import android.widget.CompoundButton;

import com.alrivo.xogo.model.ScheduleDay;

import org.jetbrains.annotations.NotNull;

/**
 * OnCheckedChangedListener which checks and unchecks the schedule day on check/uncheck.
 */
public final class ScheduleDayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ScheduleDay day;

    public ScheduleDayCheckedListener(ScheduleDay day) {
        this.day = day;
    }

    /**
     * Sets the checked value of the day to given value.
     *
     * @param buttonView View which was checked or unchecked.
     * @param isChecked  Is the day checked.
     */
    @Override
    public final void onCheckedChanged(@NotNull CompoundButton buttonView, boolean isChecked) {
        // Only the model is updated, and this also runs when the check state is changed from code,
        // not just by the user.
        day.setChecked(isChecked);
    }
}
