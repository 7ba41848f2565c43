package media;

/**
 * One media file found on the device, with the selected state of a picker list.
 */
public final class MediaBean {
    private final String name;
    private final String path;
    /**
     * Starts false. Name and path never change after construction; only this flag does.
     */
    private boolean selected;

    public MediaBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
