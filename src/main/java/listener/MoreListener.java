package listener;

/**
 * Receives the choice made in MoreDialog: 0, 1 or 2.
 */
public interface MoreListener {
    void onSelect(int index);
}
