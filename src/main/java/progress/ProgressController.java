package progress;

/**
 * A playback progress control; seeks and flushes are handed to componentState.
 */
public class ProgressController {
    /**
     * Receives every seek and flush; not final, so it can be swapped.
     */
    public ComponentState componentState;
}
