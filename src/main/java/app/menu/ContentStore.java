package app.menu;

/**
 * What the user picked: the topic shown and the selected image of each viewer flow.
 */
public final class ContentStore {
    public static MenuData menu;
    /**
     * These are indices into menu.images or into the bookmark list. PagerHost opens at them and
     * writes the shown page back to them.
     */
    public static int selectedMenuIndex;
    public static int selectedBookmarkIndex;
}
