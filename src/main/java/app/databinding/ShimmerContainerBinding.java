/*
 * Abstract binding whose rootLayout may be a ConstraintLayout or a ShimmerFrameLayout; the two
 * constructors differ only in that parameter type, and both store it as a plain ViewGroup with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup rootLayout;

  public ShimmerContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public ShimmerContainerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
