/*
 * Supplies the privacy notice as a heading and three paragraphs. Each goes to g7.g_2.a as a tag
 * name and its text, through chained calls. One shared object is kept in instance.
 */
package app.menu;

/**
 * The privacy notice that PrivacyFragment shows.
 */
public final class PrivacySource {
    public static final PrivacySource instance = new PrivacySource();

    public void load(g7.g_2 html) {
        html.a("h3", "Privacy")
                .a("p", "The designs in this app are images that ship with it. The app does not collect your photos or personal details.")
                .a("p", "Images you bookmark are listed only on this device, in the app's private storage, and go when the app is removed.")
                .a("p", "The app shows ads from an ad network, which may use your device's advertising identifier to choose them.");
    }
}
