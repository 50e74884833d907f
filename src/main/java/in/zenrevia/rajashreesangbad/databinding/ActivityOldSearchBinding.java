/*
 * Binds the activity_old_search layout: a CoordinatorLayout root holding a toolbar, an app bar,
 * several TextViews, two RelativeLayouts, an image, a Lottie animation, an ad container and an
 * oldResults LinearLayout. Both inflate overloads route through bind. bind looks up the twelve
 * required children by id, casts the root as rootLayout, and hands everything to the private
 * constructor. Callers then reach the views through final fields. If any id is absent, bind throws
 * rather than returning a partial binding.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

public final class ActivityOldSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final TextView dateSet;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dearTV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout oldResults;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout view;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityOldSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout date, @NonNull TextView dateSet, @NonNull TextView dateText,
      @NonNull TextView dearTV, @NonNull ImageView imageView2, @NonNull LinearLayout oldResults,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView search,
      @NonNull RelativeLayout titleTV, @NonNull Toolbar toolbar, @NonNull AppBarLayout view) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.date = date;
    this.dateSet = dateSet;
    this.dateText = dateText;
    this.dearTV = dearTV;
    this.imageView2 = imageView2;
    this.oldResults = oldResults;
    this.rootLayout = rootLayout;
    this.search = search;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only provides layout params during
    // inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_old_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each successful lookup falls through to the return, while any break skips it and lands on
    // the error path with id still set to the failing lookup. For example, if both search and
    // toolbar are absent, id ends as R.id.search because search is checked first.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.date;
      RelativeLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateSet;
      TextView dateSet = ViewBindings.findChildViewById(rootView, id);
      if (dateSet == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dearTV;
      TextView dearTV = ViewBindings.findChildViewById(rootView, id);
      if (dearTV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.oldResults;
      LinearLayout oldResults = ViewBindings.findChildViewById(rootView, id);
      if (oldResults == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it can never be the reported id. A root that is not
      // a CoordinatorLayout throws ClassCastException here instead of the NullPointerException
      // below.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleTV;
      RelativeLayout titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityOldSearchBinding((CoordinatorLayout) rootView, adViewContainer,
          animationView, date, dateSet, dateText, dearTV, imageView2, oldResults, rootLayout,
          search, titleTV, toolbar, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
