/*
 * The row kind is chosen by Duration.isCustom: type 1 inflates the custom field, and type 0 a
 * preset with a radio button. Preset rows pass clicks to DurationOptionClickListener with the row
 * view, the holder and the Duration. The custom row's EditText is stored in a field each time it
 * is bound, so the sheet can read it.
 */
package com.alrivo.xogo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.Duration;
import com.alrivo.xogo.model.PlaylistDuration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.adapter.DurationOptionClickListener;
import app.adapter.PlaylistDetailRecyclerAdapter;
import io.swagger.client.model.PlaylistItem;

/**
 * Rows of the duration sheet of one playlist item: the preset durations (a tap applies one and
 * closes the sheet) and, for other items than videos, a field for a custom number of seconds that
 * the sheet's Done button reads from customDurationEditText.
 */
public final class DurationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Duration> durations;
    /**
     * This item's isVisible and duration decide which preset row starts checked.
     */
    public final PlaylistItem durationItem;
    public final BottomSheetDialog dialog;
    public final PlaylistDetailRecyclerAdapter listener;
    public final int selectedItem;
    /**
     * Null until the custom row is bound; after that it holds the last-bound custom field.
     */
    public EditText customDurationEditText;

    public DurationRecyclerAdapter(List<Duration> durations, PlaylistItem durationItem, BottomSheetDialog dialog,
                                   PlaylistDetailRecyclerAdapter listener, int selectedItem) {
        this.durations = durations;
        this.durationItem = durationItem;
        this.dialog = dialog;
        this.listener = listener;
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the custom row, and both onCreateViewHolder and onBindViewHolder key on it.
        return durations.get(position).isCustom() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new CustomDurationViewHolder(inflater.inflate(R.layout.item_duration_custom, parent, false));
        }
        return new DurationOptionViewHolder(inflater.inflate(R.layout.item_duration, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Duration duration = durations.get(position);
        View itemView = holder.itemView;
        if (holder instanceof CustomDurationViewHolder) {
            customDurationEditText = itemView.findViewById(R.id.customDuration);
            // The custom field starts with its Duration's value, a number of seconds as text.
            customDurationEditText.setText(duration.getValue());
            return;
        }
        ((TextView) itemView.findViewById(R.id.durationTime)).setText(duration.getValue());
        // The item's present setting: hidden, visible (a video), or visible for these seconds.
        int seconds = PlaylistDuration.Companion.getDurationFromString(duration.getValue());
        // A null isVisible counts as visible.
        boolean visible = durationItem.isVisible == null || durationItem.isVisible;
        // For a hidden item, only the row that parses to 0 is current. For a visible item with
        // duration 30, the row that parses to 30 is current, and the 0 row is not. A null duration
        // matches nothing and does not throw.
        boolean current = visible ? seconds == -1 || (seconds != 0 && Integer.valueOf(seconds).equals(durationItem.getDuration())) : seconds == 0;
        ((RadioButton) itemView.findViewById(R.id.durationRadioButton)).setChecked(duration.isChecked() || current);
        // The cast holds because only non-custom rows get here, and those are created as
        // DurationOptionViewHolder.
        itemView.setOnClickListener(new DurationOptionClickListener(itemView, (DurationOptionViewHolder) holder, duration));
    }

    @Override
    public int getItemCount() {
        return durations.size();
    }

    public final class DurationOptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the holder a path back to this adapter.
         */
        public final DurationRecyclerAdapter outer = DurationRecyclerAdapter.this;

        public DurationOptionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class CustomDurationViewHolder extends RecyclerView.ViewHolder {
        public CustomDurationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
