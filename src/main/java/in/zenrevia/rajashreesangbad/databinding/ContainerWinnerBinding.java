/*
 * Binds the container_winner layout: a RelativeLayout root and one required ImageView, ivWiner.
 * The inflate overloads build the tree and pass its root to bind, which looks up ivWiner and
 * either stores it with the root or throws an exception naming its id.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class ContainerWinnerBinding {
  private final RelativeLayout rootView;

  public final ImageView ivWiner;

  private ContainerWinnerBinding(RelativeLayout rootView, ImageView ivWiner) {
    this.rootView = rootView;
    this.ivWiner = ivWiner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root, not parent; it is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.container_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerWinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivWiner;
      ImageView ivWiner = ViewBindings.findChildViewById(rootView, id);
      if (ivWiner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast after ivWiner is
      // found.
      return new ContainerWinnerBinding((RelativeLayout) rootView, ivWiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
