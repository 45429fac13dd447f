package app.adapter;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.callback.BaseListItemDeleteListener;
import app.util.ItemExtensions;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.Player;
import io.swagger.client.model.Playlist;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\b&\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\rB\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000e"},
        d2 = {"Lcom/alrivo/xogo/adapter/BaseListRecyclerAdapter;", "Landroidx/paging/PagedListAdapter;", "", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemDeleteListener", "Lcom/alrivo/xogo/adapter/callback/BaseListItemDeleteListener;", "(Lcom/alrivo/xogo/adapter/callback/BaseListItemDeleteListener;)V", "getItemDeleteListener", "()Lcom/alrivo/xogo/adapter/callback/BaseListItemDeleteListener;", "deleteItem", "", "position", "", "DiffUtilCallBack", "app_productionRelease"},
        mv = {1, 1, 16}
)
public abstract class BaseListRecyclerAdapter extends PagedListAdapter<Object, RecyclerView.ViewHolder> {
    public final BaseListItemDeleteListener itemDeleteListener;

    public BaseListRecyclerAdapter(BaseListItemDeleteListener itemDeleteListener) {
        super(new BaseListRecyclerAdapter.DiffUtilCallBack());
        this.itemDeleteListener = itemDeleteListener;
    }

    // Public so the swipe callbacks can read the swiped row's item
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public static final class DiffUtilCallBack extends DiffUtil.ItemCallback<Object> {
        // Same id and title, and the new item carries no pending data change
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ItemExtensions.getObjectId(oldItem) == ItemExtensions.getObjectId(newItem)
                    && Intrinsics.areEqual(ItemExtensions.getObjectTitle(oldItem), ItemExtensions.getObjectTitle(newItem))
                    && (newItem instanceof Playlist
                    ? !((Playlist) newItem).isDataChanged
                    : newItem instanceof Player ? !((Player) newItem).isDataChanged
                    : newItem instanceof Overlay ? !((Overlay) newItem).isDataChanged : true);
        }

        // Same id only
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ItemExtensions.getObjectId(oldItem) == ItemExtensions.getObjectId(newItem);
        }
    }
}
