/*
 * Binds the rate_me layout, a relative layout root with two buttons and an app bar with a toolbar,
 * to final fields. The inflate methods delegate to bind, which looks up each child, casts it to
 * its expected widget type and throws on the first one missing.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class RateMeBinding {
  private final RelativeLayout rootView;

  public final Button later;

  public final Button now;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  public final RelativeLayout rateMe;

  public final Toolbar toolbar;

  public final AppBarLayout view;

  private RateMeBinding(RelativeLayout rootView, Button later, Button now, RelativeLayout rateMe,
      Toolbar toolbar, AppBarLayout view) {
    this.rootView = rootView;
    this.later = later;
    this.now = now;
    this.rateMe = rateMe;
    this.toolbar = toolbar;
    this.view = view;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to place the returned root.
   */
  public static RateMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RateMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RateMeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.later;
      Button later = (Button) ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.now;
      Button now = (Button) ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a missing later or now is reported first, while a
      // wrong root type fails before toolbar and view are checked.
      RelativeLayout rateMe = (RelativeLayout) rootView;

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

      return new RateMeBinding((RelativeLayout) rootView, later, now, rateMe, toolbar, view);
    }
    // If now is absent, id is R.id.now here and the message names it, ending in package:id/now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
