/*
 * Middle step of QuizDialog's reveal chain. When the title animation starts, it schedules
 * TitleRevealRunnable 300 ms later to show the banner and body text. When the title animation
 * ends, it shows the subtitle and starts subtitleAnimation. Starting that animation triggers
 * ButtonAnimationListener, which adds the thumb text and close button.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public class TitleAnimationListener implements Animation.AnimationListener {

    public final QuizDialog quizDialog;
    public final Animation revealAnimation;
    public final Animation subtitleAnimation;

    public TitleAnimationListener(QuizDialog quizDialog, Animation revealAnimation, Animation subtitleAnimation) {
        this.quizDialog = quizDialog;
        this.revealAnimation = revealAnimation;
        this.subtitleAnimation = subtitleAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.quizDialog.subtitleText.setVisibility(View.VISIBLE);
        this.quizDialog.subtitleText.startAnimation(this.subtitleAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The delay lets the banner and body follow the title in staggered order instead of
        // appearing at the same moment.
        new Handler().postDelayed(new TitleRevealRunnable(this), 300);
    }
}
