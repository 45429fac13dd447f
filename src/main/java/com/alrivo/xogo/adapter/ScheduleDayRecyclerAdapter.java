/*
 * Binds each ScheduleDay of the caller's list to a recycled check-box row. The list is kept by
 * reference, so a day's checked flag, written through its listener, is what the sheet reads back.
 */
package com.alrivo.xogo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.ScheduleDay;

import java.util.List;

import app.adapter.ScheduleDayCheckedListener;

/**
 * Rows of the schedule sheet: one check box a day. Checking one marks its ScheduleDay; the sheet's
 * Done button reads them back from scheduleDays.
 */
public final class ScheduleDayRecyclerAdapter extends RecyclerView.Adapter<ScheduleDayRecyclerAdapter.ScheduleDayViewHolder> {
    /**
     * Row count and order follow this list, so the caller must tell the adapter when it changes.
     */
    public final List<ScheduleDay> scheduleDays;

    public ScheduleDayRecyclerAdapter(List<ScheduleDay> scheduleDays) {
        this.scheduleDays = scheduleDays;
    }

    @Override
    public ScheduleDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_day, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleDayViewHolder holder, int position) {
        ScheduleDay day = scheduleDays.get(position);
        CheckBox checkBox = holder.itemView.findViewById(R.id.scheduleDayCheckBox);
        // The old row's listener goes first, so setting the state does not change another day.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(day.getDayName());
        checkBox.setChecked(day.isChecked());
        // A fresh listener per bind ties the box to the day now shown. A row reused from Monday
        // for Thursday then writes only to Thursday.
        checkBox.setOnCheckedChangeListener(new ScheduleDayCheckedListener(day));
    }

    @Override
    public int getItemCount() {
        return scheduleDays.size();
    }

    public static final class ScheduleDayViewHolder extends RecyclerView.ViewHolder {
        public ScheduleDayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
