/*
 * Reacts to a LiveData change in one of two ways, chosen by the kind fixed at construction: it
 * either asks HomeActivity to refresh its home views, or it builds and refreshes the home screen's
 * library, playlist and device lists. The observer keeps no state of its own. Each adapter lives
 * in a field on the activity, and whether that field is null decides between first-time setup and
 * a plain refresh. The three lists are handled in a fixed order: library, then playlist, then
 * device. An exception while setting up an earlier list stops the later ones.
 */
package app.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.core.ui.adapter.HomeDeviceRecyclerAdapter;
import app.core.ui.adapter.LibraryListRecyclerAdapter;
import app.core.ui.adapter.PlaylistListRecyclerAdapter;
import app.ui.decoration.DrawableSpacingDecoration;

import com.alrivo.xogo.screen.HomeActivity;

/**
 * Observer for HomeActivity. Kind 1 refreshes the home views and kind 0 fills the library, playlist
 * and device lists. The Integer value is ignored.
 */
public final class HomeDataObserver<T> implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged. Only 0 and 1 are handled, and the value never changes after
     * construction.
     */
    public final int kind;
    /**
     * Cast to HomeActivity on every call, so it must be that activity or onChanged throws
     * ClassCastException.
     */
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        // The kind is read on every change, so one observer instance always takes the same branch.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                HomeActivity.refreshHomeViews((HomeActivity) this.target);
            } else {
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
            }
        } else {
            // All three lists follow the same rule. On the first call they create the adapter, set
            // the item count, give the view a layout manager, add the spacing decoration and
            // attach the adapter. On later calls they only update the count and call notifyDataSetChanged.
            HomeActivity homeActivity = (HomeActivity) this.target;
            LibraryListRecyclerAdapter libraryListRecyclerAdapter = homeActivity.libraryAdapter;
            if (libraryListRecyclerAdapter == null) {
                // The adapter is created only while it is null, so each view gets the decoration
                // once. Running this branch again would stack another decoration.
                homeActivity.libraryAdapter = new LibraryListRecyclerAdapter(homeActivity.getHomeViewModel().getLibraries());
                LibraryListRecyclerAdapter libraryListRecyclerAdapter2 = homeActivity.libraryAdapter;
                if (libraryListRecyclerAdapter2 != null) {
                    // The count is taken from the list size at creation. For example, an empty
                    // library list gives an item count of 0, and the list starts out showing
                    // nothing.
                    libraryListRecyclerAdapter2.setItemCount(homeActivity.getHomeViewModel().getLibraries().size());
                }
                // The manager is built vertical and then switched to horizontal on the next line.
                // The horizontal setting is the one that takes effect, so the list scrolls
                // sideways.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // If the cached lookup returns null, for example when the layout lacks this id,
                // the check throws before any view is changed.
                RecyclerView recyclerView = (RecyclerView) homeActivity.findCachedView(ViewIds.libraryListView);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView, "libraryListView");
                recyclerView.setLayoutManager(linearLayoutManager);
                // This second lookup is not null-checked. It relies on the lookup just above
                // having succeeded for the same id.
                RecyclerView recyclerView2 = (RecyclerView) homeActivity.findCachedView(ViewIds.libraryListView);
                // spacingDecoration must be set before this runs. If it is null, this throws
                // NullPointerException before the adapter is attached, and the playlist and device
                // lists are never built.
                DrawableSpacingDecoration drawableSpacingDecoration = homeActivity.spacingDecoration;
                if (drawableSpacingDecoration != null) {
                    // The same decoration object from the activity is added to all three lists.
                    recyclerView2.addItemDecoration(drawableSpacingDecoration);
                    RecyclerView recyclerView3 = (RecyclerView) homeActivity.findCachedView(ViewIds.libraryListView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView3, "libraryListView");
                    // The adapter is attached last, after the layout manager and decoration are in
                    // place, so the first layout already uses both.
                    recyclerView3.setAdapter(homeActivity.libraryAdapter);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // The count comes from the current list size; for example, 3 libraries give an
                // item count of 3.
                libraryListRecyclerAdapter.setItemCount(homeActivity.getHomeViewModel().getLibraries().size());
                // On this path the field holds the same adapter as the local above.
                // notifyDataSetChanged makes the view rebind its visible items against the new
                // count.
                RecyclerView.Adapter adapter = homeActivity.libraryAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Playlists go through the same steps on homePlaylistListView.
            HomeActivity homeActivity2 = (HomeActivity) this.target;
            PlaylistListRecyclerAdapter playlistListRecyclerAdapter = homeActivity2.playlistAdapter;
            if (playlistListRecyclerAdapter == null) {
                // The playlist adapter is built from the view model's current playlists, in the
                // same order of steps as the library list.
                homeActivity2.playlistAdapter = new PlaylistListRecyclerAdapter(homeActivity2.getHomeViewModel().getPlaylists());
                PlaylistListRecyclerAdapter playlistListRecyclerAdapter2 = homeActivity2.playlistAdapter;
                if (playlistListRecyclerAdapter2 != null) {
                    playlistListRecyclerAdapter2.setItemCount(homeActivity2.getHomeViewModel().getPlaylists().size());
                }
                // The same vertical-then-horizontal setup gives the playlist row sideways
                // scrolling.
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(homeActivity2, LinearLayoutManager.VERTICAL, false);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                RecyclerView recyclerView4 = (RecyclerView) homeActivity2.findCachedView(ViewIds.homePlaylistListView);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView4, "homePlaylistListView");
                recyclerView4.setLayoutManager(linearLayoutManager2);
                RecyclerView recyclerView5 = (RecyclerView) homeActivity2.findCachedView(ViewIds.homePlaylistListView);
                DrawableSpacingDecoration drawableSpacingDecoration2 = homeActivity2.spacingDecoration;
                if (drawableSpacingDecoration2 != null) {
                    // The playlist view receives the shared decoration only on this first-time
                    // path. A refresh skips it.
                    recyclerView5.addItemDecoration(drawableSpacingDecoration2);
                    RecyclerView recyclerView6 = (RecyclerView) homeActivity2.findCachedView(ViewIds.homePlaylistListView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView6, "homePlaylistListView");
                    recyclerView6.setAdapter(homeActivity2.playlistAdapter);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // For example, if the playlists grow from 2 to 5, the count becomes 5 before the
                // view is told to redraw.
                playlistListRecyclerAdapter.setItemCount(homeActivity2.getHomeViewModel().getPlaylists().size());
                RecyclerView.Adapter adapter2 = homeActivity2.playlistAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
            }
            // Devices go through the same steps on deviceListView; this adapter also receives the
            // activity.
            HomeActivity homeActivity3 = (HomeActivity) this.target;
            HomeDeviceRecyclerAdapter homeDeviceRecyclerAdapter = homeActivity3.deviceAdapter;
            if (homeDeviceRecyclerAdapter == null) {
                // Unlike the other two adapters, the device adapter also takes the activity as its
                // second argument.
                homeActivity3.deviceAdapter = new HomeDeviceRecyclerAdapter(homeActivity3.getHomeViewModel().getDevices(), homeActivity3);
                HomeDeviceRecyclerAdapter homeDeviceRecyclerAdapter2 = homeActivity3.deviceAdapter;
                if (homeDeviceRecyclerAdapter2 != null) {
                    homeDeviceRecyclerAdapter2.setItemCount(homeActivity3.getHomeViewModel().getDevices().size());
                }
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(homeActivity3, LinearLayoutManager.VERTICAL, false);
                // The device row scrolls horizontally, like the other two.
                linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                RecyclerView recyclerView7 = (RecyclerView) homeActivity3.findCachedView(ViewIds.deviceListView);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView7, "deviceListView");
                recyclerView7.setLayoutManager(linearLayoutManager3);
                RecyclerView recyclerView8 = (RecyclerView) homeActivity3.findCachedView(ViewIds.deviceListView);
                DrawableSpacingDecoration drawableSpacingDecoration3 = homeActivity3.spacingDecoration;
                if (drawableSpacingDecoration3 != null) {
                    recyclerView8.addItemDecoration(drawableSpacingDecoration3);
                    RecyclerView recyclerView9 = (RecyclerView) homeActivity3.findCachedView(ViewIds.deviceListView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView9, "deviceListView");
                    // After this, the device field is non-null, so later changes take the refresh
                    // path below.
                    recyclerView9.setAdapter(homeActivity3.deviceAdapter);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // The device count is updated before notifyDataSetChanged, so the adapter reports
                // the new size when the view rebinds.
                homeDeviceRecyclerAdapter.setItemCount(homeActivity3.getHomeViewModel().getDevices().size());
                RecyclerView.Adapter adapter3 = homeActivity3.deviceAdapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The kind and target are stored without checks. An unsupported kind or a wrong target type
     * shows up only when onChanged runs.
     */
    public HomeDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
