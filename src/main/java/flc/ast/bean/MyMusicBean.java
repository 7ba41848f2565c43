package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One row of the music list: type 0 opens the picker, 1 is a picked file at path, 2 is a built-in
 * track in the raw resource rawId.
 */
public class MyMusicBean {

    @Keep
    private String name;
    public final int type;
    public final String path;
    public final int rawId;
    @Keep
    private int iconRes;
    /**
     * This is the only field that can change after construction.
     */
    public boolean selected;

    public MyMusicBean(String name, int type, String path, int rawId, int iconRes) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.rawId = rawId;
        this.iconRes = iconRes;
    }

    public final String getName() {
        return name;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
