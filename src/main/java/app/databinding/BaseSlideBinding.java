/*
 * Abstract binding base for a slide screen that stores a close image, three indicator text views
 * and a ViewPager2, each final and set once by the constructor. Subclasses pass these views
 * already cast from their mapped slots, and the base class is told there are zero observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseSlideBinding extends androidx.databinding.ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtIndicatorFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtIndicatorSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtIndicatorThird;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpSlide;

  static {
    STABLE = 0;
  }

  public BaseSlideBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatTextView txtIndicatorFirst,
      androidx.appcompat.widget.AppCompatTextView txtIndicatorSecond,
      androidx.appcompat.widget.AppCompatTextView txtIndicatorThird,
      androidx.viewpager2.widget.ViewPager2 vpSlide) {
    // The zero means the base class sets up no observed local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.txtIndicatorFirst = txtIndicatorFirst;
    this.txtIndicatorSecond = txtIndicatorSecond;
    this.txtIndicatorThird = txtIndicatorThird;
    this.vpSlide = vpSlide;
  }
}
