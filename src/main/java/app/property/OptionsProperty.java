/*
 * Stores a delegated property's value in a public field. setValue first checks a lock through a
 * cast to DescriptorRendererOptionsImpl and throws IllegalStateException when it is locked.
 * Otherwise it replaces the field.
 */
package app.property;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import kotlin.reflect.KProperty;

public abstract class OptionsProperty<T> implements ReadWriteProperty<Object, T> {
    /**
     * Public and non-final, so code can read or replace it directly without setValue's lock check.
     */
    public T value;
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        // The cast means any subclass throws ClassCastException on every write.
        if (((DescriptorRendererOptionsImpl) (Object) this).isLocked()) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = value;
    }

    public OptionsProperty(T value) {
        this.value = value;
    }
}
