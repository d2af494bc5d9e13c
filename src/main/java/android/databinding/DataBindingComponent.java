package android.databinding;

/**
 * What the data binding compiler generates in each app: the interface of the component that
 * supplies binding adapters. This app's layouts use no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
