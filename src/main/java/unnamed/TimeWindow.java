/*
 * Holds a ScaleFactor with start and end times in final fields; the static accessors read each
 * field from a given window.
 */
package unnamed;

public final class TimeWindow {
    public final ScaleFactor task;
    public final long startTime;
    public final long endTime;

    public TimeWindow(ScaleFactor mediaTask, long startTime, long endTime, TimeWindowToken token) {
        this.task = mediaTask;
        // Both times are stored as passed, and the constructor does not compare them.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static long startTimeOf(TimeWindow window) {
        return window.startTime;
    }

    public static long endTimeOf(TimeWindow window) {
        return window.endTime;
    }

    public static ScaleFactor taskOf(TimeWindow window) {
        return window.task;
    }
}
