package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the component that hands instance binding
 * adapters to the bindings. The bindings use static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
