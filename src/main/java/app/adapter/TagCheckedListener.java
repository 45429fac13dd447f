package app.adapter;

import android.widget.CompoundButton;

import com.alrivo.xogo.model.Tag;

import org.jetbrains.annotations.NotNull;

/**
 * OnCheckedChangedListener which checks and unchecks the tag on check/uncheck.
 */
public final class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TagListRecyclerAdapter.TagViewHolder holder;
    public final Tag tag;

    /**
     * Constructs a TagCheckedListener that listens to Tag check/uncheck
     * in the given TagViewHolder with the given Tag.
     *
     * @param holder The ViewHolder which contains the checkbox view.
     * @param tag    The Tag associated with the ViewHolder.
     */
    public TagCheckedListener(@NotNull TagListRecyclerAdapter.TagViewHolder holder, Tag tag) {
        this.holder = holder;
        this.tag = tag;
    }


    /**
     * Sets the checked value of tag to given value and passes the tag to the adapter's listener.
     *
     * @param buttonView View which was checked or unchecked.
     * @param isChecked  Is the Tag checked.
     */
    @Override
    public final void onCheckedChanged(@NotNull CompoundButton buttonView, boolean isChecked) {
        // The tag is updated before the listener runs, so the listener already sees the new
        // checked state.
        tag.setChecked(isChecked);
        // The adapter's listener is read at click time through the holder.
        holder.adapter.tagListener.onTagChecked(tag);
    }
}
