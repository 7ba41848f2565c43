// Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served by
// Maven Central). No layout here uses binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
