package androidx.databinding;

/**
 * The component type the data-binding runtime and the *BindingImpl classes pass around. The app's
 * binding adapters are all static, so it has nothing to provide.
 */
public interface DataBindingComponent {
}
