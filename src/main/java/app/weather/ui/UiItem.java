/*
 * Base for list items, tagging each with an int type fixed at construction.
 */
package app.weather.ui;

public abstract class UiItem {
    public final int type;

    public UiItem(int type) {
        this.type = type;
    }
}
