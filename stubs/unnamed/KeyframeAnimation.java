/*
 * Stand-in for the animation library's keyframe animation (outside code): turns keyframes of K
 * into a value A at the frame set last, tells its listeners when that frame or its value callback
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    public interface Listener {
        void onValueChanged();
    }

    public final List<? extends Keyframe<K>> keyframes;
    public final List<Listener> listeners = new ArrayList<>();
    public AnimationValueCallback<A> valueCallback;
    public float progress;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(Listener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    public void setValueCallback(AnimationValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public A getCurrentValue() {
        Keyframe<K> keyframe = Keyframe.at(keyframes, progress);
        return getValue(keyframe, keyframe.interpolatedProgress(progress));
    }

    public abstract A getValue(Keyframe<K> keyframe, float progress);
}
