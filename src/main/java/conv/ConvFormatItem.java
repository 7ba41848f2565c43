package conv;

/**
 * One format choice of ConvDialog: its icon, its name and the number passed on when it is picked.
 */
public class ConvFormatItem {
    private final int iconRes;
    private final String name;
    /**
     * Handed to ConvDialog's listener when picked, then to the picker as the format number.
     */
    private final int number;

    public ConvFormatItem(int iconRes, String name, int number) {
        this.iconRes = iconRes;
        this.name = name;
        this.number = number;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }
}
