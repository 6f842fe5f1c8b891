package unnamed;

import android.view.View;

/**
 * Click listener whose subclasses handle the click in onViewClick.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    public abstract void onViewClick(View view);

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }
}
