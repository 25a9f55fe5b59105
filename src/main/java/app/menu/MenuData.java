package app.menu;

import java.util.ArrayList;

/**
 * A gallery topic: its name, its icon's asset path and its images' asset paths.
 */
public final class MenuData {
    public final String header;
    public final String icon;
    public final ArrayList<String> images;

    /**
     * The list is stored as passed, not copied.
     */
    public MenuData(String header, String icon, ArrayList<String> images) {
        this.header = header;
        this.icon = icon;
        this.images = images;
    }
}
