package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class FieldValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object target;

    public FieldValueProvider(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Both ids return the target cast to ReceiverParameterDescriptor. Any other id throws NullPointerException.
        int i = this.id;
        if (i == 0) {
            return (ReceiverParameterDescriptor) this.target;
        }
        if (i == 1) {
            return (ReceiverParameterDescriptor) this.target;
        }
        throw null;
    }
}
