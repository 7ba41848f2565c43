package select;

/**
 * A click on an item of a picture-select list.
 */
public interface ItemSelectListener {
    /**
     * position is the clicked item's index in the list; item is its data.
     */
    void openPreview(int position, Object item);
}
