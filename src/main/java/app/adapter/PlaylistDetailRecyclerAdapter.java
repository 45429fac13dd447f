package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import app.core.ViewIds;
import app.adapter.callback.PlaylistDetailItemListener;
import app.logging.AppLog;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistItem;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(
        d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u001eB\u001b\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0014\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0018\u00010\u0010R\u00020\0J\b\u0010\u0011\u001a\u00020\nH\u0016J\u0018\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0018\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\nH\u0016J\u0012\u0010\u0019\u001a\u00020\u000e2\n\u0010\u000f\u001a\u00060\u0010R\u00020\0J\u0016\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\n2\u0006\u0010\u001c\u001a\u00020\nJ\u0014\u0010\u001d\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0018\u00010\u0010R\u00020\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"},
        d2 = {"Lcom/alrivo/xogo/adapter/PlaylistDetailRecyclerAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemList", "", "Lio/swagger/client/model/PlaylistItem;", "playlistDetailItemListener", "Lcom/alrivo/xogo/adapter/callback/PlaylistDetailItemListener;", "(Ljava/util/List;Lcom/alrivo/xogo/adapter/callback/PlaylistDetailItemListener;)V", "backgroundColor", "", "dragFromPosition", "selectedBackgroundColor", "deleteItem", "", "viewHolder", "Lcom/alrivo/xogo/adapter/PlaylistDetailRecyclerAdapter$PlaylistDetailItemViewHolder;", "getItemCount", "onBindViewHolder", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "onRowClear", "onRowMoved", "fromPosition", "toPosition", "onRowSelected", "PlaylistDetailItemViewHolder", "app_productionRelease"},
        mv = {1, 1, 16}
)
public final class PlaylistDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int backgroundColor;
    public int dragFromPosition;
    public int selectedBackgroundColor;
    public List<PlaylistItem> itemList;
    public final PlaylistDetailItemListener playlistDetailItemListener;

    public PlaylistDetailRecyclerAdapter(List<PlaylistItem> itemList, PlaylistDetailItemListener playlistDetailItemListener) {
        this.itemList = itemList;
        this.playlistDetailItemListener = playlistDetailItemListener;
        this.backgroundColor = ContextCompat.getColor(MyApplication.Companion.getInstance(), R.color.item_card_bg);
        this.selectedBackgroundColor = ContextCompat.getColor(MyApplication.Companion.getInstance(), R.color.white);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist_detail, parent, false);

        return new PlaylistDetailItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaylistDetailItemViewHolder) {
            PlaylistItem playlistItem = this.itemList.get(position);
            PlaylistDetailItemViewHolder detailHolder = (PlaylistDetailItemViewHolder) holder;
            View itemView = detailHolder.itemView;
            playlistItem.setOrder(detailHolder.getAdapterPosition() + 1);
            TextView playlistListItemName = (TextView) itemView.findViewById(ViewIds.playlistListItemName);
            playlistListItemName.setText(playlistItem.getName());
            TextView playlistDetailItemOrder = (TextView) itemView.findViewById(ViewIds.playlistDetailItemOrder);
            playlistDetailItemOrder.setText(String.valueOf(playlistItem.getOrder().intValue()));

            ImageView playlistListVideoIcon;
            TextView playlistItemDurationSeconds;
            TextView playlistItemDuration;
            ImageView isVisibleIcon;
            ImageView isHiddenIcon;
            int hiddenIconVisibility = View.GONE;
            LibraryItemType libraryItemType = playlistItem.getLibraryItemType();
            if (Intrinsics.areEqual(libraryItemType != null ? libraryItemType.getValue() : null, LibraryItemType.VIDEO.getValue())) {
                playlistListVideoIcon = (ImageView) itemView.findViewById(ViewIds.playlistListVideoIcon);
                playlistListVideoIcon.setVisibility(View.VISIBLE);
                playlistItemDurationSeconds = (TextView) itemView.findViewById(ViewIds.playlistItemDurationSeconds);
                playlistItemDurationSeconds.setVisibility(View.GONE);
                playlistItemDuration = (TextView) itemView.findViewById(ViewIds.playlistItemDuration);
                playlistItemDuration.setVisibility(View.GONE);
                isVisibleIcon = (ImageView) itemView.findViewById(ViewIds.isVisibleIcon);
                isVisibleIcon.setVisibility(detailHolder.visibilityOf(playlistItem));
                isHiddenIcon = (ImageView) itemView.findViewById(ViewIds.isHiddenIcon);
                Boolean isVisible = playlistItem.isVisible;
                if (!isVisible) {
                    hiddenIconVisibility = View.VISIBLE;
                }
            } else {
                playlistListVideoIcon = (ImageView) itemView.findViewById(ViewIds.playlistListVideoIcon);
                playlistListVideoIcon.setVisibility(View.GONE);
                playlistItemDurationSeconds = (TextView) itemView.findViewById(ViewIds.playlistItemDurationSeconds);
                playlistItemDurationSeconds.setVisibility(detailHolder.visibilityOf(playlistItem));
                playlistItemDuration = (TextView) itemView.findViewById(ViewIds.playlistItemDuration);
                playlistItemDuration.setVisibility(detailHolder.visibilityOf(playlistItem));
                TextView durationText = (TextView) itemView.findViewById(ViewIds.playlistItemDuration);
                durationText.setText(String.valueOf(playlistItem.getDuration().intValue()));
                isVisibleIcon = (ImageView) itemView.findViewById(ViewIds.isVisibleIcon);
                isVisibleIcon.setVisibility(View.GONE);
                isHiddenIcon = (ImageView) itemView.findViewById(ViewIds.isHiddenIcon);
                Boolean isVisible = playlistItem.isVisible;
                if (!isVisible) {
                    hiddenIconVisibility = View.VISIBLE;
                }
            }
            isHiddenIcon.setVisibility(hiddenIconVisibility);

            LibraryItemType imageItemType = playlistItem.getLibraryItemType();
            String itemTypeValue = imageItemType != null ? imageItemType.getValue() : null;
            if (Intrinsics.areEqual(itemTypeValue, LibraryItemType.HTMLAPP.getValue())) {
                ImageView appImage = (ImageView) itemView.findViewById(ViewIds.playlistListItemImage);
                appImage.setImageResource(R.drawable.appcube_small);
            } else if (Intrinsics.areEqual(itemTypeValue, LibraryItemType.URL.getValue())) {
                ImageView urlImage = (ImageView) itemView.findViewById(ViewIds.playlistListItemImage);
                urlImage.setImageResource(R.drawable.asset_url_small);
            } else {
                Glide.with(itemView.getContext()).load(playlistItem.getThumbnailUrl()).into((ImageView) itemView.findViewById(ViewIds.playlistListItemImage));
            }

            ImageView playlistListItemImage = (ImageView) itemView.findViewById(ViewIds.playlistListItemImage);
            playlistListItemImage.setOnClickListener(new EditPlaylistItemClickListener(detailHolder, playlistItem));
            // 0: schedule clicked, 1: duration section clicked
            TextView playlistItemSchedule = (TextView) itemView.findViewById(ViewIds.playlistItemSchedule);
            playlistItemSchedule.setOnClickListener(new PlaylistDetailItemClickListener(0, detailHolder, playlistItem));
            LinearLayout playlistItemDurationSection = (LinearLayout) itemView.findViewById(ViewIds.playlistItemDurationSection);
            playlistItemDurationSection.setOnClickListener(new PlaylistDetailItemClickListener(1, detailHolder, playlistItem));
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public final void onRowSelected(PlaylistDetailItemViewHolder viewHolder) {
        this.dragFromPosition = viewHolder != null ? viewHolder.getAdapterPosition() : 0;
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                final LinearLayout backgroundItemPlaylistDetail = (LinearLayout) itemView.findViewById(ViewIds.backgroundItemPlaylistDetail);
                if (backgroundItemPlaylistDetail != null) {
                    backgroundItemPlaylistDetail.setBackgroundColor(this.selectedBackgroundColor);
                }
            }
        }
    }

    // Called on each drag step after the list is reordered
    public final void moveItem(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    // A duration was picked in the duration sheet of the row at this position
    public final void onDurationSelected(int position) {
        notifyItemChanged(position);
    }

    public final void onRowClear(PlaylistDetailItemViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int dragFrom = this.dragFromPosition;

        if (position > dragFrom) {
            int itemsChanged = position - dragFrom;
            AppLog.Companion.debug("itemsChanged " + itemsChanged);
            this.notifyItemRangeChanged(this.dragFromPosition, itemsChanged + 1);
        } else if (position < dragFrom) {
            int itemsChanged = dragFrom - position;
            AppLog.Companion.debug("itemsChanged " + itemsChanged);
            this.notifyItemRangeChanged(position, itemsChanged + 1);
        }

        LinearLayout backgroundItemPlaylistDetail = (LinearLayout) viewHolder.itemView.findViewById(ViewIds.backgroundItemPlaylistDetail);
        backgroundItemPlaylistDetail.setBackgroundColor(this.backgroundColor);
    }

    public final void deleteItem(PlaylistDetailItemViewHolder viewHolder) {
        int position = 0;
        if (viewHolder != null) {
            position = viewHolder.getAdapterPosition();
        }

        int itemsChanged = this.getItemCount();
        if (position >= 0 && this.getItemCount() > position) {
            this.playlistDetailItemListener.onPlaylistItemChanged(this.itemList.get(position), position);
            this.itemList.remove(position);
            this.notifyItemRemoved(position);
            --itemsChanged;
            itemsChanged -= position;
            if (itemsChanged > 0) {
                AppLog.Companion.debug("itemsChanged " + itemsChanged);
                this.notifyItemRangeChanged(position, itemsChanged);
            }
        }

        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                LinearLayout backgroundItemPlaylistDetail = (LinearLayout) itemView.findViewById(ViewIds.backgroundItemPlaylistDetail);
                if (backgroundItemPlaylistDetail != null) {
                    backgroundItemPlaylistDetail.setBackgroundColor(this.backgroundColor);
                }
            }
        }
    }

    public final class PlaylistDetailItemViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, used by the row click listeners.
        public final PlaylistDetailRecyclerAdapter adapter = PlaylistDetailRecyclerAdapter.this;

        public PlaylistDetailItemViewHolder(View itemView) {
            super(itemView);
        }

        public final int visibilityOf(PlaylistItem playlistItem) {
            Boolean isVisible = playlistItem.isVisible;
            int visibility = isVisible.booleanValue() ? View.VISIBLE : View.GONE;
            return visibility;
        }
    }
}
