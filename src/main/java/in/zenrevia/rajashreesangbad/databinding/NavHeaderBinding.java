/*
 * Binds the nav_header layout, a relative layout root with two text views and an image view, to
 * typed fields; inflation goes through bind, which throws on the first absent child.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderBinding {
  private final RelativeLayout rootView;

  public final TextView namastet;

  public final ImageView top;

  public final TextView ver;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  public final RelativeLayout viewContainer;

  private NavHeaderBinding(RelativeLayout rootView, TextView namastet, ImageView top, TextView ver,
      RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.namastet = namastet;
    this.top = top;
    this.ver = ver;
    this.viewContainer = viewContainer;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  public static NavHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.namastet;
      TextView namastet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (namastet == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      RelativeLayout viewContainer = (RelativeLayout) rootView;

      return new NavHeaderBinding((RelativeLayout) rootView, namastet, top, ver, viewContainer);
    }
    // id holds the ID whose lookup failed; for example, a missing ver yields a message ending in
    // package:id/ver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
