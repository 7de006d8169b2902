/*
 * Abstract binding for a city row that keeps four text views, the city and country labels and the
 * add and delete favourite views, as final fields set once by a subclass through the constructor;
 * it observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CityItemBaseBinding extends ViewDataBinding {
    public final TextView addFavoriteView;
    public final TextView cityView;
    public final TextView countryView;
    public final TextView deleteFavoriteView;

    public CityItemBaseBinding(Object _bindingComponent, View _root, TextView addFavoriteView, TextView cityView, TextView countryView, TextView deleteFavoriteView) {
        super(_bindingComponent, _root, 0);
        this.addFavoriteView = addFavoriteView;
        this.cityView = cityView;
        this.countryView = countryView;
        this.deleteFavoriteView = deleteFavoriteView;
    }

    public static final int bindingFlags = 0;
}
