package listener;

/**
 * Receives the format number of the item picked in ConvDialog.
 */
public interface ConvListener {
    /**
     * number is the format number of the item picked in ConvDialog.
     */
    void onConv(int number);
}
