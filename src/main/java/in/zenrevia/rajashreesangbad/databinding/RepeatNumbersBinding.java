/*
 * Binds the repeat_numbers layout, a coordinator layout root holding two relative layout sections,
 * an ad container frame, six image views and an app bar with a toolbar, to public final fields.
 * Callers inflate the layout or hand an existing root to bind; both paths end in the same ordered
 * sequence of lookups, and the binding is built only when every required child is found.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class RepeatNumbersBinding {
  /**
   * Returned by getRoot and getTypedRoot; bind also stores it in rootLayout.
   */
  private final CoordinatorLayout rootView;

  public final RelativeLayout SecondRepeat;

  public final RelativeLayout ThirdRepeat;

  public final FrameLayout adViewContainer;

  public final ImageView imageView1;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView9;

  public final CoordinatorLayout rootLayout;

  public final Toolbar toolbar;

  public final AppBarLayout view;

  /**
   * Private, so instances come only from bind, and all twelve public view fields are non-null.
   */
  private RepeatNumbersBinding(CoordinatorLayout rootView, RelativeLayout SecondRepeat,
      RelativeLayout ThirdRepeat, FrameLayout adViewContainer, ImageView imageView1,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView9, CoordinatorLayout rootLayout, Toolbar toolbar, AppBarLayout view) {
    this.rootView = rootView;
    this.SecondRepeat = SecondRepeat;
    this.ThirdRepeat = ThirdRepeat;
    this.adViewContainer = adViewContainer;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Returns the same object as getTypedRoot, typed as View.
   */
  public View getRoot() {
    return getTypedRoot();
  }

  public CoordinatorLayout getTypedRoot() {
    return rootView;
  }

  public static RepeatNumbersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater only for layout params; attaching happens
   * through addView below, so attachToParent true with a null parent fails there.
   */
  public static RepeatNumbersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.repeat_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RepeatNumbersBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.SecondRepeat;
      RelativeLayout SecondRepeat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (SecondRepeat == null) {
        break missingId;
      }

      id = R.id.ThirdRepeat;
      RelativeLayout ThirdRepeat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ThirdRepeat == null) {
        break missingId;
      }

      // The field name differs from the ID here: the layout ID ad_view_container is stored in
      // adViewContainer.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // Each lookup is also a cast, so a view with this ID but another widget class raises
      // ClassCastException instead of the missing-ID error.
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Not a lookup: the root is cast after the image views are checked, so missing children
      // earlier in the order are reported before a wrong root type shows.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RepeatNumbersBinding((CoordinatorLayout) rootView, SecondRepeat, ThirdRepeat,
          adViewContainer, imageView1, imageView3, imageView4, imageView5, imageView6, imageView9,
          rootLayout, toolbar, view);
    }
    // Only reached via break; id is the last ID set, so with both imageView4 and toolbar missing
    // the message names imageView4, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
