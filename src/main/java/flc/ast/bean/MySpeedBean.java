package flc.ast.bean;

import androidx.annotation.Keep;

public class MySpeedBean {

    @Keep
    private String name;
    /**
     * speed is final and is set only in the constructor; selected stays mutable so the selection
     * can be toggled.
     */
    public final float speed;
    public boolean selected;

    public MySpeedBean(String name, float speed, boolean selected) {
        this.name = name;
        this.speed = speed;
        this.selected = selected;
    }

    public final String getName() {
        return name;
    }
}
