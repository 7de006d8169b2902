/*
 * Wraps a line of text as a UiItem of type 0.
 */
package app.weather.ui;

public final class HeaderItem extends UiItem {
    public final String text;

    public HeaderItem(String text) {
        super(0);
        this.text = text;
    }
}
