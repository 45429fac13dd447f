/*
 * Orders Tag objects by name using compareValues, which ranks a null name before any non-null one.
 */
package app.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import com.alrivo.xogo.model.Tag;

import java.util.Comparator;

public final class TagNameComparator<T> implements Comparator<T> {
    public TagNameComparator() {
    }

    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Tag) t1).getName(), ((Tag) t2).getName());
    }
}
