/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
 * (androidx.databinding:databinding-runtime, which no registry serves here). In a real build the
 * data-binding compiler generates this interface with one getter per binding-adapter class that has
 * instance methods; every binding adapter the generated code of this app calls is static, so the
 * interface has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
