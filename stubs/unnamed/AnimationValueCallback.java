/*
 * Stand-in for the animation library's value callback (outside code): answers a value to use in
 * place of the interpolated one, or null to keep it.
 */
package unnamed;

public interface AnimationValueCallback<T> {
    T getValue(float startFrame, float endFrame, T startValue, T endValue, float progress, float linearProgress, float overallProgress);
}
