/*
 * Abstract binding that exposes one FragmentContainerView as navMain and declares no observable
 * fields; FragmentHostBindingImpl passes its root view in that role.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navMain;

  public FragmentHostBinding(Object _bindingComponent, View _root,
      FragmentContainerView navMain) {
    super(_bindingComponent, _root, 0);
    this.navMain = navMain;
  }
}
