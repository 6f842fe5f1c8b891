/* Stand-in for Dagger's SetFactory: each get() builds a new set from its providers' values. */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider<T> implements SourceProvider<Set<T>> {
    public final List<SourceProvider<T>> providers;

    public SetProvider(List<SourceProvider<T>> providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (SourceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
