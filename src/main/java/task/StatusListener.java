package task;

/**
 * Receives the value a dialog reports, such as the new name typed in the rename dialog.
 */
public interface StatusListener {
    /**
     * value is the text the dialog reports, such as a typed name.
     */
    void onStatus(String value);
}
