package androidx.databinding;

/** Generated per app by the data binding compiler: no binding adapters need instances. */
public interface DataBindingComponent {
}
