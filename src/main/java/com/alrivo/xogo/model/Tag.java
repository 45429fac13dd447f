/*
 * Holds a tag's fixed name and a checked flag; only the flag can change after construction,
 * through setChecked.
 */
package com.alrivo.xogo.model;

/** A library tag in a filter list, and whether it is picked. */
public class Tag {
    private final String name;
    private boolean checked;

    public Tag(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
