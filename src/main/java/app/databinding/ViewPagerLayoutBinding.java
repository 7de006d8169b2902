/*
 * Abstract binding holding nine view references, among them a CustomViewPager, a Lottie animation
 * view and three plain Views. Its only constructor copies them into final fields and declares no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.weatherapero.utils.widget.CustomViewPager;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView lavTut;

  @NonNull
  public final LinearLayout llDotSlide;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtTut;

  @NonNull
  public final View viewDotSlide1;

  @NonNull
  public final View viewDotSlide2;

  @NonNull
  public final View viewDotSlide3;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Arguments are positional: the three View parameters share a type, so swapping them compiles
   * but binds the wrong views, and the two TextViews carry the same risk.
   */
  public ViewPagerLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, LottieAnimationView lavTut, LinearLayout llDotSlide,
      TextView tvAction, TextView txtTut, View viewDotSlide1, View viewDotSlide2, View viewDotSlide3,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.lavTut = lavTut;
    this.llDotSlide = llDotSlide;
    this.tvAction = tvAction;
    this.txtTut = txtTut;
    this.viewDotSlide1 = viewDotSlide1;
    this.viewDotSlide2 = viewDotSlide2;
    this.viewDotSlide3 = viewDotSlide3;
    this.viewPager = viewPager;
  }
}
