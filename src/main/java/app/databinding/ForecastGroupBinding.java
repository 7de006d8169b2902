/*
 * Gives a subclass one place to hand up five item bindings it has already built. They stay fixed
 * for the life of the binding as public final fields. Nothing here inflates views or tracks
 * changes, so the subclass does the lookup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base holding five SuggestionItemBinding items in parameter order; 0 observable fields are passed to super.
 */
public abstract class ForecastGroupBinding extends ViewDataBinding {
    public final SuggestionItemBinding itemOne;
    public final SuggestionItemBinding itemTwo;
    public final SuggestionItemBinding itemThree;
    public final SuggestionItemBinding itemFour;
    public final SuggestionItemBinding itemFive;

    public ForecastGroupBinding(Object _bindingComponent, View _root, SuggestionItemBinding itemOne, SuggestionItemBinding itemTwo, SuggestionItemBinding itemThree, SuggestionItemBinding itemFour, SuggestionItemBinding itemFive) {
        super(_bindingComponent, _root, 0);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
    }
}
