/*
 * Abstract binding base that keeps one non-null TextView, set once in the constructor, and tells
 * the base class it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseSingleTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final android.widget.TextView textView;

  static {
    STABLE = 0;
  }

  public BaseSingleTextBinding(Object _bindingComponent, View _root,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
