package androidx.databinding;

/**
 * The component the data binding compiler writes for the app; no layout here binds through an
 * instance adapter, so it asks for none.
 */
public interface DataBindingComponent {
}
