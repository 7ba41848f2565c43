package progress;

/**
 * Takes the position of a seek or flush of a ProgressController.
 */
public interface ComponentState {
    /**
     * positionUs is in microseconds; controller is the one whose seek or flush it is.
     */
    void dispatchTouchEvent(ProgressController controller, long positionUs);
}
