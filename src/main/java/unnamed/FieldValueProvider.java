package unnamed;

import b0.a.a.a.u0.b.i0_2;

public final class FieldValueProvider extends b0.x.c.j implements b0.x.b.a {
    public final int id;
    public final Object target;

    public FieldValueProvider(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // b0.x.b.a
    public final Object a() {
        // Both ids return the target cast to i0_2. Any other id throws NullPointerException.
        int i = this.id;
        if (i == 0) {
            return (i0_2) this.target;
        }
        if (i == 1) {
            return (i0_2) this.target;
        }
        throw null;
    }
}
