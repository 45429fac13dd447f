/*
 * Single callback passing on a Tag reported as checked.
 */
package app.adapter.callback;

import com.alrivo.xogo.model.Tag;

public interface TagListener {
    void onTagChecked(Tag tag);
}
