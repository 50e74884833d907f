/*
 * Binds the fire_base_notification layout, whose LinearLayout root holds an ImageView icon and
 * TextViews message and title. inflate creates the views and hands the root to bind, which checks
 * icon, message and title in that order and throws on the first one absent, naming its id.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class FireBaseNotificationBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  /**
   * The same object as getRoot(); bind fills it by casting the root, not by a lookup.
   */
  public final LinearLayout linearLayout;

  public final TextView message;

  public final TextView title;

  private FireBaseNotificationBinding(LinearLayout rootView, ImageView icon,
      LinearLayout linearLayout, TextView message, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireBaseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireBaseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; it joins parent only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fire_base_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireBaseNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast sits between the icon and message lookups, so a root that is not a LinearLayout
      // throws ClassCastException only after icon is found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FireBaseNotificationBinding((LinearLayout) rootView, icon, linearLayout, message,
          title);
    }
    // E.g. with icon present but message absent, id holds R.id.message and the exception message
    // ends in ':id/message'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
