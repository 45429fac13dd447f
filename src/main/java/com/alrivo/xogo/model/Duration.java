/*
 * value and custom are fixed at construction; only checked changes later. DurationRecyclerAdapter
 * shows a row as checked whenever checked is set.
 */
package com.alrivo.xogo.model;

/** A duration offered for a playlist item (a PlaylistDuration text, or seconds when custom). */
public class Duration {
    private final String value;
    private boolean checked;
    private final boolean custom;

    public Duration(String value, boolean checked, boolean custom) {
        this.value = value;
        this.checked = checked;
        this.custom = custom;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCustom() {
        return custom;
    }
}
