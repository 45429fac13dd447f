/*
 * Feeds LicenseInfo rows to a spinner built from the platform's spinner layouts. Both the closed
 * view and the drop-down show each licence's description in place of ArrayAdapter's toString text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import io.swagger.client.model.LicenseInfo;

/** The player screen's licence spinner: one row per licence, showing its description. */
public final class LicenseInfoSpinnerAdapter extends ArrayAdapter<LicenseInfo> {

    public LicenseInfoSpinnerAdapter(Context context, List<LicenseInfo> licenses) {
        super(context, android.R.layout.simple_spinner_item, licenses);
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
     * the row, so a recycled row never keeps another licence's text.
     */
    private View label(View row, int position) {
        ((TextView) row).setText(getItem(position).getDescription());
        return row;
    }
}
