package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import basic.simple.code.BasicAppController;

/**
 * The quiz "custom ad" card that stands in an ad container while no ad is ready and the quiz flag
 * is on. A tap opens a quiz URL through BasicAppController.openUrlInBrowser.
 */
public class AdPlaceholder {

    public View createMedium(Context context, ViewGroup parent) {
        return create(context, parent, 250);
    }

    public View createSmall(Context context, ViewGroup parent) {
        return create(context, parent, 80);
    }

    public View createShorts(Context context, ViewGroup parent) {
        return create(context, parent, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * heightDp is the card's height in dp, or MATCH_PARENT.
     */
    public View create(Context context, ViewGroup parent, int heightDp) {
        View card = LayoutInflater.from(context).inflate(Layouts.custom_ad_card, parent, false);
        card.getLayoutParams().height = heightDp < 0 ? heightDp
                : (int) (heightDp * context.getResources().getDisplayMetrics().density);
        card.setOnClickListener(view -> BasicAppController.openUrlInBrowser(context));
        return card;
    }
}
