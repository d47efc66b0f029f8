// Stands in for the DataBindingComponent that the data binding compiler generates into every app
// (not in the runtime AAR; the compiler is not run here). The app has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
