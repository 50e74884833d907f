/*
 * Gives typed references to the views of the activity_winner layout, so callers need no id lookups
 * of their own. Both inflate overloads build the tree from R.layout.activity_winner and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind looks up thirteen
 * child views by id, casts the root for the one remaining field, and hands everything to the
 * private constructor. If any lookup comes back null, bind throws instead of returning a partial
 * binding. Fields are final, so a binding never changes after construction.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWinnerBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in rootLayout, so both
   * return one instance.
   */
  private final CoordinatorLayout rootView;

  public final ProgressBar circularProgressBar;

  public final RelativeLayout content;

  public final TextView failedText;

  public final RelativeLayout loadingLayout;

  public final ImageView noFileIV;

  public final ImageView noInternetIV;

  public final TextView noInternetText;

  public final Button retryButton;

  /**
   * Filled by casting the root rather than by an id lookup, so rootLayout == getRoot() for every
   * binding.
   */
  public final CoordinatorLayout rootLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView tvProgress;

  public final AppBarLayout view;

  public final RecyclerView winnerList;

  private ActivityWinnerBinding(CoordinatorLayout rootView, ProgressBar circularProgressBar,
      RelativeLayout content, TextView failedText, RelativeLayout loadingLayout,
      ImageView noFileIV, ImageView noInternetIV, TextView noInternetText, Button retryButton,
      CoordinatorLayout rootLayout, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView tvProgress, AppBarLayout view, RecyclerView winnerList) {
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
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.view = view;
    this.winnerList = winnerList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: had the inflater attached, it would return parent instead of
    // the layout's root, and bind needs the root. parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_winner, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching and breaks to the throw below on a null result, so
    // the exception names the first missing view in this order; e.g. if loadingLayout and toolbar
    // are both absent, loadingLayout is named.
    missingId: {
      id = R.id.circularProgressBar;
      // findChildViewById's generic result is cast on assignment, so a view with this id but
      // another type throws ClassCastException rather than counting as missing.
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

      // This cast runs before the later lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here once retryButton is found, even if swipe_container is also
      // missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // The field is swipeContainer while the id is swipe_container, so searching for one name
      // does not find the other.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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

      id = R.id.winnerList;
      RecyclerView winnerList = ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }

      return new ActivityWinnerBinding((CoordinatorLayout) rootView, circularProgressBar, content,
          failedText, loadingLayout, noFileIV, noInternetIV, noInternetText, retryButton,
          rootLayout, swipeContainer, toolbar, tvProgress, view, winnerList);
    }
    // id still holds the failed lookup; getResourceName gives package:id/entry, so a layout
    // without failedText produces a message ending in ':id/failedText'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
