package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.weatherapero.utils.widget.CustomViewPager;

/**
 * Binding for a pager screen: title and subtitle text, an animation view, three spacer views, a
 * content frame and the pager, all required and set once.
 */
public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final CustomViewPager viewPager;

  public ViewPagerLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout flContent, LottieAnimationView lottieView, LinearLayout llContent,
      TextView txtSubtitle, TextView txtTitle, View viewBottom, View viewMiddle, View viewTop,
      CustomViewPager viewPager) {
    // Zero observed local fields, so no data change marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.flContent = flContent;
    this.lottieView = lottieView;
    this.llContent = llContent;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
    this.viewPager = viewPager;
  }
}
