/*
 * Binds the error_activity layout, a RelativeLayout root holding two required TextViews, later and
 * now. inflate builds the tree and delegates to bind, which stores both views with the root or
 * throws naming the first absent one.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorActivityBinding {
  private final RelativeLayout rootView;

  public final TextView later;

  public final TextView now;

  private ErrorActivityBinding(RelativeLayout rootView, TextView later, TextView now) {
    this.rootView = rootView;
    this.later = later;
    this.now = now;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left to the branch below so
    // root stays the layout's own root.
    View root = inflater.inflate(R.layout.error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // later is checked before now, so when both are missing the exception names later.
      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.now;
      TextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of any type other than RelativeLayout
      // still fails at this cast.
      return new ErrorActivityBinding((RelativeLayout) rootView, later, now);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
