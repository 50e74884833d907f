/*
 * Binds the splash_activity layout, a relative layout root with an image view, two text views and
 * a Lottie animation view, to final fields. Every inflate call ends in bind, which checks the four
 * children in order and returns a binding only when all are present.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding {
  /**
   * Reachable only through getRoot and getTypedRoot; no public field refers to it.
   */
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final TextView loading;

  public final LottieAnimationView lottieAnimationView;

  public final TextView ver;

  private SplashActivityBinding(RelativeLayout rootView, ImageView imageView, TextView loading,
      LottieAnimationView lottieAnimationView, TextView ver) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loading = loading;
    this.lottieAnimationView = lottieAnimationView;
    this.ver = ver;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false, so the root is returned unattached.
   */
  public static SplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The cast requires the view with this ID to be a LottieAnimationView; a view of another
      // class raises ClassCastException.
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      // The root cast happens only once all four lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException at this point.
      return new SplashActivityBinding((RelativeLayout) rootView, imageView, loading,
          lottieAnimationView, ver);
    }
    // id names the child that failed, for example package:id/loading when only loading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
