package listener;

/**
 * Receives the name confirmed in SaveDialog.
 */
public interface SaveListener {
    /**
     * name is the text the user confirmed. Each listener decides what to build from it.
     */
    void onSave(String name);
}
