/*
 * Closes the playlist detail screen after a successful submit and returns the view model's list
 * item to the caller under RESULT_LIST_ITEM.
 */
package app.list;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.PlaylistDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistResultObserver<T> implements Observer<T> {

    public final PlaylistDetailActivity activity;

    public PlaylistResultObserver(PlaylistDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        // areEqual treats null as not true, so only an explicit true closes the screen. -1 is
        // RESULT_OK, set before onBackPressed finishes the activity.
        if (Intrinsics.areEqual((Boolean) t, Boolean.valueOf(true))) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("RESULT_LIST_ITEM",
                    PlaylistDetailActivity.getViewModelOf(activity).getListItem());
            activity.setResult(-1, returnIntent);
            activity.onBackPressed();
        }
    }
}
