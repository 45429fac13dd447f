/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later; done actions run once it is set (at once if it already is). */
public class SignalRFuture<V> {
    /**
     * This stub has no error state, no onError and no triggerError, so a future only ever
     * completes with a result.
     */
    private final List<Action<V>> doneActions = new ArrayList<>();
    private boolean completed;
    private V result;

    public SignalRFuture<V> done(Action<V> action) {
        synchronized (this) {
            if (!completed) {
                doneActions.add(action);
                return this;
            }
        }
        action.run(result);
        return this;
    }

    public void setResult(V value) {
        List<Action<V>> actions;
        synchronized (this) {
            result = value;
            completed = true;
            actions = new ArrayList<>(doneActions);
            doneActions.clear();
        }
        for (Action<V> action : actions) action.run(value);
    }
}
