/*
 * Calls the realtime screen's enable handler for true and its disable handler for false.
 */
package app.list;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.RealtimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeStateObserver<T> implements Observer<T> {
    public final RealtimeActivity activity;

    public RealtimeStateObserver(RealtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {
        Boolean b = (Boolean) t;
        // areEqual compares boxed values without failing on null, so a null emission calls neither
        // handler.
        if (Intrinsics.areEqual(b, true)) {
            RealtimeActivity.onRealtimeEnabled(this.activity);
        } else if (Intrinsics.areEqual(b, false)) {
            RealtimeActivity.onRealtimeDisabled(this.activity);
        }
    }
}
