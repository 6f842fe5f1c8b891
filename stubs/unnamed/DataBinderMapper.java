/*
 * Stand-in for the data-binding runtime's DataBinderMapper under the name the code uses: maps a
 * layout's inflated view to its generated binding; a mapper that does not know the layout answers
 * null and its dependencies are asked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
