package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.core.ViewIds;

import com.alrivo.xogo.adapter.DurationRecyclerAdapter;
import com.alrivo.xogo.model.Duration;
import com.alrivo.xogo.model.PlaylistDuration;

/**
 * View.onClickListener which applies the clicked duration option.
 */
public final class DurationOptionClickListener implements View.OnClickListener {
    public final View durationView;
    public final DurationRecyclerAdapter.DurationOptionViewHolder holder;
    public final Duration duration;

    /**
     * Constructs a DurationOptionClickListener.
     *
     * @param durationView View of the duration option.
     * @param holder       The ViewHolder of the duration option.
     * @param duration     The duration of the option.
     */
    public DurationOptionClickListener(View durationView, DurationRecyclerAdapter.DurationOptionViewHolder holder, Duration duration) {
        this.durationView = durationView;
        this.holder = holder;
        this.duration = duration;
    }

    /**
     * Marks the duration as checked, stores it and dismisses the dialog.
     *
     * @param view View which was clicked.
     */
    @Override
    public final void onClick(View view) {
        //Set duration checked
        duration.setChecked(true);

        //Set duration to Model
        final TextView durationTime = durationView.findViewById(ViewIds.durationTime);

        // From here the local duration shadows the field and holds the parsed int, not the option.
        PlaylistDuration.Companion companion = PlaylistDuration.Companion;
        int duration = companion.getDurationFromString(durationTime.getText().toString());

        // The duration item is visible only for a nonzero parsed value.
        holder.outer.durationItem.isVisible = duration != 0;

        // Visible (-1, a video) leaves the stored duration as it was; every other value, including
        // 0, is written.
        if (duration != -1) {
            holder.outer.durationItem.setDuration(duration);
        }

        //Dismiss dialog
        holder.outer.dialog.dismiss();

        // Called after the dialog is dismissed, with the outer adapter's selected item.
        holder.outer.listener.onDurationSelected(holder.outer.selectedItem);
    }
}
