package app.adapter;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.LibraryListActivity;

public final class OpenLibraryListClickListener implements View.OnClickListener {

    public final View view;

    /**
     * Constructs a OpenLibraryListClickListener.
     *
     * @param view View whose context starts the activity.
     */
    public OpenLibraryListClickListener(View view) {
        this.view = view;
    }

    /**
     * Creates a Intent to open LibraryListActivity.
     *
     * @param it View which was clicked.
     */
    @Override
    public final void onClick(View it) {
        // Uses the stored view's context. A non-Activity context would need FLAG_ACTIVITY_NEW_TASK
        // here.
        Intent intent = new Intent(view.getContext(), LibraryListActivity.class);
        view.getContext().startActivity(intent);
    }
}
