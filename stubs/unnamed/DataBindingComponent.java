/* Stand-in for the data-binding runtime's DataBindingComponent under the name the mappers use. */
package unnamed;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
