/*
 * Abstract binding exposing one ImageView and two TextViews, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtTime;

  /**
   * WeatherItemBindingImpl passes slots 3, 2 and 1 here, the reverse of its id-table order, to fit
   * this parameter order.
   */
  public WeatherItemBinding(Object _bindingComponent, View _root,
      ImageView imgWeather, TextView txtTemp, TextView txtTime) {
    super(_bindingComponent, _root, 0);
    this.imgWeather = imgWeather;
    this.txtTemp = txtTemp;
    this.txtTime = txtTime;
  }
}
