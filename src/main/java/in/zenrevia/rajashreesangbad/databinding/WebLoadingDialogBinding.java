/*
 * Binds the web_loading_dialog layout, a coordinator layout root with a message text view and a
 * progress bar, to final fields; the inflate methods end in bind, which throws if either child is
 * missing.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class WebLoadingDialogBinding {
  private final CoordinatorLayout rootView;

  public final TextView message;

  public final ProgressBar progressBar;

  private WebLoadingDialogBinding(CoordinatorLayout rootView, TextView message,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public CoordinatorLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller places the returned root.
   */
  public static WebLoadingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebLoadingDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new WebLoadingDialogBinding((CoordinatorLayout) rootView, message, progressBar);
    }
    // If progressBar is absent but message is found, id is R.id.progressBar and the message ends
    // with package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
