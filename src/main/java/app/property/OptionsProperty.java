package app.property;

import b0.a.a.a.u0.i.o;

import kotlin.reflect.KProperty;

public abstract class OptionsProperty<T> implements ReadWriteProperty<Object, T> {
    public T value;
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        // The cast means any subclass other than o throws ClassCastException on every write.
        if (((o) this).b.g()) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = value;
    }

    public OptionsProperty(T value) {
        this.value = value;
    }
}
