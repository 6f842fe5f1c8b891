/*
 * Shows the dialog's banner image and body text, and starts the listener's reveal animation on
 * both. A single Animation instance is shared by the two views.
 */
package unnamed;

import android.view.View;

public class TitleRevealRunnable implements Runnable {

    public final TitleAnimationListener listener;

    public TitleRevealRunnable(TitleAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.quizDialog.bannerImage.setVisibility(View.VISIBLE);
        this.listener.quizDialog.bannerImage.startAnimation(this.listener.revealAnimation);
        this.listener.quizDialog.bodyText.setVisibility(View.VISIBLE);
        this.listener.quizDialog.bodyText.startAnimation(this.listener.revealAnimation);

    }
}
