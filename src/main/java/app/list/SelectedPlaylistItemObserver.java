/*
 * Reacts to a newly selected playlist item on the realtime screen, ignoring null values. It draws
 * the picture of the list item at the selection state's index: HTML apps and URLs get fixed
 * drawables, and all other types load through Glide with a RealtimeImageListener. It then scrolls
 * the item list, moves the adapter's highlight and refreshes the title, notes and step buttons.
 * Finally it sends the observed item to the service messenger when one is bound.
 */
package app.list;

import android.os.Message;
import android.os.Messenger;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.adapter.PlaylistItemsAdapter;

import com.alrivo.xogo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.alrivo.xogo.screen.RealtimeActivity;

import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistItem;

public final class SelectedPlaylistItemObserver<T> implements androidx.lifecycle.Observer {

    public final RealtimeActivity activity;

    @Override
    public void onChanged(Object obj) {
        try {
            PlaylistItem item = (PlaylistItem) obj;
            if (item != null) {
                // The picture comes from the list item at this index, not from the observed value;
                // the observed value is only what gets sent to the service at the end.
                int index = RealtimeActivity.getSelectionState(this.activity).getCurrentIndex();
                // Throws IndexOutOfBoundsException when the index lies past the end of the view
                // model's list.
                PlaylistItem selectedItem = this.activity.getRealtimeViewModel().getPlaylistItems().get(index);
                // Cleared first; only the Glide branches set it back to true, so the two fixed
                // drawables leave it false.
                this.activity.getRealtimeViewModel().getImageLoading().setValue(false);
                LibraryItemType itemType = selectedItem.getLibraryItemType();
                // A null type takes the else branch, which loads the picture the same way as the
                // default case.
                if (itemType != null) {
                    switch (itemType) {
                        case HTMLAPP:
                            ((ImageView) this.activity.findCachedViewById(ViewIds.currentAsset)).setImageResource(R.drawable.appcube_medium);
                            break;
                        case URL:
                            ((ImageView) this.activity.findCachedViewById(ViewIds.currentAsset)).setImageResource(R.drawable.asset_url);
                            break;
                        default:
                            this.activity.getRealtimeViewModel().getImageLoading().setValue(true);
                            RequestManager requestManager = Glide.with(this.activity);
                            Object url = selectedItem.getUrl();
                            if (url == null) {
                                // Without a URL the placeholder drawable's resource id is loaded
                                // instead, since Glide loads both strings and resource ids.
                                url = Integer.valueOf(R.drawable.no_device_image);
                            }
                            RequestBuilder request = requestManager.load(url);
                            RealtimeImageListener listener = new RealtimeImageListener(this.activity);
                            // drop previously attached listeners before adding this one
                            request = request.listener(listener);
                            // The load runs asynchronously; the target view comes from the
                            // activity's view cache.
                            request.into((ImageView) this.activity.findCachedViewById(ViewIds.currentAsset));
                            break;
                    }
                } else {
                    this.activity.getRealtimeViewModel().getImageLoading().setValue(true);
                    RequestManager requestManager = Glide.with(this.activity);
                    Object url = selectedItem.getUrl();
                    if (url == null) {
                        url = Integer.valueOf(R.drawable.no_device_image);
                    }
                    RequestBuilder request = requestManager.load(url);
                    RealtimeImageListener listener = new RealtimeImageListener(this.activity);
                    // drop previously attached listeners before adding this one
                    request = request.listener(listener);
                    request.into((ImageView) this.activity.findCachedViewById(ViewIds.currentAsset));
                }
                RecyclerView playlistItemsListView = (RecyclerView) this.activity.findCachedViewById(ViewIds.playlistItemsListView);
                // Scrolls to the view model's current index, which onCurrentItemChanged below also
                // reads.
                playlistItemsListView.scrollToPosition(this.activity.getRealtimeViewModel().getCurrentIndex());
                PlaylistItemsAdapter adapter = RealtimeActivity.getPlaylistAdapter(this.activity);
                if (adapter != null) {
                    int currentSelected = this.activity.getRealtimeViewModel().getCurrentIndex();
                    // Moves the highlight only when the index lies inside the adapter's items; for
                    // example, with 3 items an index of 3 changes nothing.
                    if (!adapter.items.isEmpty() && adapter.items.size() > currentSelected) {
                        int itemCount = adapter.getItemCount();
                        int previousSelected = adapter.selectedPosition;
                        // The old row is redrawn only while its position is below the item count,
                        // so a position left over from a longer list is not notified.
                        if (itemCount > previousSelected) {
                            adapter.notifyItemChanged(previousSelected);
                        }
                        adapter.selectedPosition = currentSelected;
                        // Redraws only the newly selected row.
                        adapter.notifyItemRangeChanged(currentSelected, 1);
                    }
                }
                // Refreshes title, notes and step button visibility from the current index.
                this.activity.getRealtimeViewModel().onCurrentItemChanged();
                // The message has what 2 and carries the observed item; it is sent only while a
                // service messenger exists.
                Message msg = Message.obtain(null, 2);
                msg.obj = item;
                Messenger messenger = this.activity.getServiceMessenger();
                if (messenger != null) {
                    messenger.send(msg);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself; this throw only marks the catch
            // block as never completing.
            throw sneakyThrow(throwable);
        }
    }

    public SelectedPlaylistItemObserver(RealtimeActivity realtimeActivity) {
        this.activity = realtimeActivity;
    }

    // rethrows checked exceptions (such as from Messenger.send) without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable leaves unchanged and
        // unwrapped.
        throw (E) thrown;
    }
}
