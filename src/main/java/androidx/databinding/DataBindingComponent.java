package androidx.databinding;

/**
 * The app's binding component type, which the data-binding runtime and the bindings name. The app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
