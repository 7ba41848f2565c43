package com.valtaza.more;

import java.io.Serializable;

/**
 * Plain serializable holder of a title and a url; both fields are public and may be null.
 */
public final class MoreItem implements Serializable {
    public String title;
    public String url;
}
