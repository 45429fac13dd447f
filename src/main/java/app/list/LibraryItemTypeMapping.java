/*
 * Maps each LibraryItemType ordinal to a case number: IMAGE to 1, VIDEO to 2, HTMLAPP to 3, and
 * any other constant to 0, the array's default value.
 */
package app.list;

import io.swagger.client.model.LibraryItemType;

/** Ordinal lookup table for switching over {@link LibraryItemType}. */
public final class LibraryItemTypeMapping {
    public static final int[] $SwitchMap$io$swagger$client$model$LibraryItemType = new int[LibraryItemType.values().length];

    static {
        $SwitchMap$io$swagger$client$model$LibraryItemType[LibraryItemType.IMAGE.ordinal()] = 1;
        $SwitchMap$io$swagger$client$model$LibraryItemType[LibraryItemType.VIDEO.ordinal()] = 2;
        $SwitchMap$io$swagger$client$model$LibraryItemType[LibraryItemType.HTMLAPP.ordinal()] = 3;
    }
}
