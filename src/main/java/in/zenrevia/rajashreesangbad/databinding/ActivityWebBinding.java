/*
 * Binds the activity_web layout, whose RelativeLayout root holds a WebView, a SwipeRefreshLayout,
 * a toolbar and app bar, progress views, and no-internet, no-file and retry views. inflate
 * inflates detached, optionally adds the root to a parent, then calls bind. bind resolves fourteen
 * children by id and uses the root as rootLayout. Unlike the CoordinatorLayout-rooted bindings in
 * this package, the root and getRoot type here are RelativeLayout, so bind throws
 * ClassCastException on any other root type.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type without a cast at call sites; it is the
   * same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView noFileIV;

  @NonNull
  public final ImageView noInternetIV;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppBarLayout view;

  @NonNull
  public final WebView webView;

  /**
   * Only bind invokes this, once all fourteen lookups are non-null.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull RelativeLayout content,
      @NonNull TextView failedText, @NonNull RelativeLayout loadingLayout,
      @NonNull ImageView noFileIV, @NonNull ImageView noInternetIV,
      @NonNull TextView noInternetText, @NonNull Button retryButton,
      @NonNull RelativeLayout rootLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvProgress,
      @NonNull AppBarLayout view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.content = content;
    this.failedText = failedText;
    this.loadingLayout = loadingLayout;
    this.noFileIV = noFileIV;
    this.noInternetIV = noInternetIV;
    this.noInternetText = noInternetText;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root itself, which bind
    // needs; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so the checks and error reporting are identical whether the
    // view was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The labeled block works as an early exit: each null lookup breaks straight to the throw,
    // skipping the remaining lookups, and the last id assigned is the one reported.
    missingId: {
      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.failedText;
      TextView failedText = ViewBindings.findChildViewById(rootView, id);
      if (failedText == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noFileIV;
      ImageView noFileIV = ViewBindings.findChildViewById(rootView, id);
      if (noFileIV == null) {
        break missingId;
      }

      id = R.id.noInternetIV;
      ImageView noInternetIV = ViewBindings.findChildViewById(rootView, id);
      if (noInternetIV == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // There is no lookup for rootLayout; the root is cast to RelativeLayout, which throws
      // ClassCastException before any later lookup if the layout root changes type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // webView is the last lookup, so it is reported only when every earlier view exists.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root behind getRoot and as the public rootLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, circularProgressBar, content,
          failedText, loadingLayout, noFileIV, noInternetIV, noInternetText, retryButton,
          rootLayout, swipeContainer, title, toolbar, tvProgress, view, webView);
    }
    // id is the last value written in the block. If title was the first view not found, for
    // example, it holds R.id.title, and getResourceName turns it into a readable package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException whose message ends with that resource name, so the absent
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
