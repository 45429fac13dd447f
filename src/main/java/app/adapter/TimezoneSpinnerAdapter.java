/*
 * Feeds MiniTimeZoneInfo rows to a spinner built from the platform's spinner layouts. Both the
 * closed view and the drop-down show each zone's display name in place of ArrayAdapter's toString
 * text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import io.swagger.client.model.MiniTimeZoneInfo;

/** The player screen's time zone spinner: one row per zone, showing its display name. */
public final class TimezoneSpinnerAdapter extends ArrayAdapter<MiniTimeZoneInfo> {

    public TimezoneSpinnerAdapter(Context context, List<MiniTimeZoneInfo> timeZones) {
        super(context, android.R.layout.simple_spinner_item, timeZones);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Both platform layouts have a TextView root, which the cast relies on. Every call relabels
     * the row, so a recycled row never keeps another zone's name.
     */
    private View label(View row, int position) {
        ((TextView) row).setText(getItem(position).getDisplayName());
        return row;
    }
}
