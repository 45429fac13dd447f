/*
 * Observes LiveData on the realtime screen and updates its asset view and horizontal tag list,
 * with the kind fixed at construction and the target cast to RealtimeActivity. The emitted value
 * itself is never read; each kind re-reads state from the activity and its realtime view model.
 * Kind 1 replaces the activity's tagsAdapter field, which kind 2 later reads together with the
 * asset adapter. Kinds other than 0 to 2 throw NullPointerException.
 */
package app.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.adapter.TagListRecyclerAdapter;

import com.alrivo.xogo.screen.RealtimeActivity;

import java.util.Collection;

/**
 * Implements the raw Observer type, so onChanged takes a plain Object and the type parameter is
 * unused.
 */
public final class RealtimeObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            RealtimeActivity.refreshAssets((RealtimeActivity) this.target);
        } else if (i == 1) {
            // Kind 1 rebuilds the tag adapter from the current tags every time and reattaches it
            // with a fresh layout manager.
            RealtimeActivity.resetTagsList((RealtimeActivity) this.target);
            RealtimeActivity realtimeActivity = (RealtimeActivity) this.target;
            // The tag list from the view model is handed to the new adapter, which replaces
            // whatever adapter was there before.
            realtimeActivity.tagsAdapter = new TagListRecyclerAdapter(realtimeActivity.getRealtimeViewModel().getTags(), realtimeActivity);
            // The manager is built as vertical and then switched to horizontal, so the tags scroll
            // horizontally.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(realtimeActivity, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The view is looked up again through the cache for each call; both lookups must
            // return the same RecyclerView.
            RecyclerView recyclerView = (RecyclerView) realtimeActivity.findCachedView(ViewIds.tagsListView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView, "tagsListView");
            recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView2 = (RecyclerView) realtimeActivity.findCachedView(ViewIds.tagsListView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) recyclerView2, "tagsListView");
            recyclerView2.setAdapter(realtimeActivity.tagsAdapter);
            RecyclerView.Adapter adapter = realtimeActivity.tagsAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (i == 2) {
            // Kind 2 refreshes both adapters, either of which may still be null.
            RecyclerView.Adapter adapter2 = ((RealtimeActivity) this.target).tagsAdapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            RecyclerView.Adapter assetAdapter = RealtimeActivity.getAssetAdapter((RealtimeActivity) this.target);
            if (assetAdapter != null) {
                assetAdapter.notifyDataSetChanged();
            }
            Collection assets = ((RealtimeActivity) this.target).getRealtimeViewModel().getAssets();
            // A null or empty asset collection counts as empty. The empty state is shown and the
            // current asset image is cleared, so no stale image remains.
            if (assets == null || assets.isEmpty()) {
                RealtimeActivity.showEmptyState((RealtimeActivity) this.target, true);
                ((ImageView) ((RealtimeActivity) this.target).findCachedView(ViewIds.currentAsset)).setImageDrawable(null);
                return;
            }
            RealtimeActivity.showEmptyState((RealtimeActivity) this.target, false);
        } else {
            throw null;
        }
    }

    public RealtimeObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
