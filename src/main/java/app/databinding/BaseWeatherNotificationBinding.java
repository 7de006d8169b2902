/*
 * Declares the data-binding base of the lock-screen reminder. It fixes the thirteen views that a
 * concrete subclass passes in: a warning frame, a close icon and a weather icon, and ten text
 * views. Three of those text views are titles, each paired with a value view for air quality,
 * precipitation and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of activity_reminder_lock_screen that the reminder screen reads.
 */
public abstract class BaseWeatherNotificationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The only field typed as a plain FrameLayout; every other view uses an AppCompat type.
   */
  @NonNull
  public final FrameLayout flWarning;
  @NonNull
  public final AppCompatImageView imgClose;
  @NonNull
  public final AppCompatImageView imgWeatherStatus;
  @NonNull
  public final AppCompatTextView txtAirQuality;
  @NonNull
  public final AppCompatTextView txtCountry;
  @NonNull
  public final AppCompatTextView txtPrecipitation;
  @NonNull
  public final AppCompatTextView txtSeemore;
  @NonNull
  public final AppCompatTextView txtTemperature;
  @NonNull
  public final AppCompatTextView txtTitleAir;
  @NonNull
  public final AppCompatTextView txtTitlePrecipitation;
  @NonNull
  public final AppCompatTextView txtTitleVisibility;
  @NonNull
  public final AppCompatTextView txtVisibility;
  @NonNull
  public final AppCompatTextView txtWarning;

  /**
   * Ten parameters share the type AppCompatTextView, so a title and its value can be swapped
   * without a compile error, and the label would then show in the value's place.
   */
  public BaseWeatherNotificationBinding(Object _bindingComponent, View _root, FrameLayout flWarning,
      AppCompatImageView imgClose, AppCompatImageView imgWeatherStatus, AppCompatTextView txtAirQuality,
      AppCompatTextView txtCountry, AppCompatTextView txtPrecipitation, AppCompatTextView txtSeemore,
      AppCompatTextView txtTemperature, AppCompatTextView txtTitleAir, AppCompatTextView txtTitlePrecipitation,
      AppCompatTextView txtTitleVisibility, AppCompatTextView txtVisibility, AppCompatTextView txtWarning) {
    // A localFieldCount of 0 means ViewDataBinding reserves no slots for observed variables in
    // this base.
    super(_bindingComponent, _root, 0);
    this.flWarning = flWarning;
    this.imgClose = imgClose;
    this.imgWeatherStatus = imgWeatherStatus;
    this.txtAirQuality = txtAirQuality;
    this.txtCountry = txtCountry;
    this.txtPrecipitation = txtPrecipitation;
    this.txtSeemore = txtSeemore;
    this.txtTemperature = txtTemperature;
    this.txtTitleAir = txtTitleAir;
    this.txtTitlePrecipitation = txtTitlePrecipitation;
    this.txtTitleVisibility = txtTitleVisibility;
    this.txtVisibility = txtVisibility;
    this.txtWarning = txtWarning;
  }
}
