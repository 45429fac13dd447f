package app.adapter;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.DeviceListActivity;

public final class OpenDeviceListClickListener implements View.OnClickListener {

    public final View view;

    /**
     * Constructs a OpenDeviceListClickListener.
     *
     * @param view View whose context starts the activity.
     */
    public OpenDeviceListClickListener(View view) {
        this.view = view;
    }

    /**
     * Creates a Intent to open DeviceListActivity.
     *
     * @param it View which was clicked.
     */
    @Override
    public final void onClick(View it) {
        // Uses the stored view's context, not the clicked one's. A non-Activity context would need
        // FLAG_ACTIVITY_NEW_TASK here.
        Intent intent = new Intent(view.getContext(), DeviceListActivity.class);
        view.getContext().startActivity(intent);
    }
}
