/*
 * Stand-in for the data-binding runtime's DataBinderMapper (the runtime is not served): maps a
 * layout's inflated view to its generated binding; a mapper that does not know the layout answers
 * null and its dependencies are asked.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
