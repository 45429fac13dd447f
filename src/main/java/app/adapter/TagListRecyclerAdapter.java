/*
 * Shows each Tag as a check box whose state comes from the Tag. Changes go to a TagCheckedListener
 * built from the holder and the tag. The holder leads back to this adapter and its tagListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.callback.TagListener;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.Tag;

import java.util.List;

/**
 * RecyclerView.Adapter for the realtime screen's tag filter: one check box per tag.
 */
public final class TagListRecyclerAdapter extends RecyclerView.Adapter<TagListRecyclerAdapter.TagViewHolder> {

    public final List<Tag> tags;
    public final TagListener tagListener;

    public TagListRecyclerAdapter(List<Tag> tags, TagListener tagListener) {
        this.tags = tags;
        this.tagListener = tagListener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_realtime_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        holder.bind(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Holds the check box of one tag.
     */
    public final class TagViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets code that holds only the holder reach tags and tagListener.
         */
        public final TagListRecyclerAdapter adapter = TagListRecyclerAdapter.this;

        public TagViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Tag tag) {
            // The item layout's root must be the CheckBox itself.
            CheckBox checkBox = (CheckBox) itemView;
            // The recycled box's listener is dropped first, so setting its state reports nothing.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(tag.getName());
            // The box takes the Tag's state on every bind, so a recycled box never keeps the
            // previous tag's check mark.
            checkBox.setChecked(tag.isChecked());
            // A new listener on each bind ties the box to the tag it shows now.
            checkBox.setOnCheckedChangeListener(new TagCheckedListener(this, tag));
        }
    }
}
