/*
 * Binds the today_results layout to typed fields: a coordinator layout root with an app bar and
 * toolbar, a title, an ad container, and repeated groups named for morning, day, eve, night and
 * BumperNight, built from linear or relative layouts and text views. Both inflate methods end in
 * bind, which walks twenty required child IDs in a fixed order and returns a binding only when all
 * are found; otherwise it throws with the name of the first absent one.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class TodayResultsBinding {
  /**
   * Same object as rootLayout; bind passes the root for both.
   */
  private final CoordinatorLayout rootView;

  public final LinearLayout BumperNight;

  public final TextView BumperNightT;

  public final TextView BumperNightTE;

  public final FrameLayout adViewContainer;

  public final LinearLayout day;

  public final TextView dayN;

  public final TextView dayTE;

  public final RelativeLayout dayTime;

  public final TextView eveN;

  public final TextView eveTE;

  public final RelativeLayout eveTime;

  public final LinearLayout morning;

  public final TextView morningN;

  public final TextView morningTE;

  public final RelativeLayout morningTime;

  public final LinearLayout night;

  public final CoordinatorLayout rootLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final LinearLayout top;

  public final AppBarLayout view;

  /**
   * Private, so bind is the sole creator, and all twenty-one public fields are non-null after
   * construction.
   */
  private TodayResultsBinding(CoordinatorLayout rootView, LinearLayout BumperNight,
      TextView BumperNightT, TextView BumperNightTE, FrameLayout adViewContainer,
      LinearLayout day, TextView dayN, TextView dayTE, RelativeLayout dayTime, TextView eveN,
      TextView eveTE, RelativeLayout eveTime, LinearLayout morning, TextView morningN,
      TextView morningTE, RelativeLayout morningTime, LinearLayout night,
      CoordinatorLayout rootLayout, TextView title, Toolbar toolbar, LinearLayout top,
      AppBarLayout view) {
    this.rootView = rootView;
    this.BumperNight = BumperNight;
    this.BumperNightT = BumperNightT;
    this.BumperNightTE = BumperNightTE;
    this.adViewContainer = adViewContainer;
    this.day = day;
    this.dayN = dayN;
    this.dayTE = dayTE;
    this.dayTime = dayTime;
    this.eveN = eveN;
    this.eveTE = eveTE;
    this.eveTime = eveTime;
    this.morning = morning;
    this.morningN = morningN;
    this.morningTE = morningTE;
    this.morningTime = morningTime;
    this.night = night;
    this.rootLayout = rootLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
    this.view = view;
  }

  /**
   * Returns getTypedRoot widened to View.
   */
  public View getRoot() {
    return getTypedRoot();
  }

  public CoordinatorLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params come from a parent and the caller attaches
   * the root.
   */
  public static TodayResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodayResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; addView then
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.today_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodayResultsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check leave with a plain break, skipping the return and
    // falling through to the throw with id unchanged.
    missingId: {
      id = R.id.BumperNight;
      LinearLayout BumperNight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (BumperNight == null) {
        break missingId;
      }

      id = R.id.BumperNightT;
      TextView BumperNightT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (BumperNightT == null) {
        break missingId;
      }

      id = R.id.BumperNightTE;
      TextView BumperNightTE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (BumperNightTE == null) {
        break missingId;
      }

      // The ID ad_view_container maps to the field adViewContainer; the lookups run in the sorted
      // order of the field names, not of the IDs.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.day;
      LinearLayout day = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayN;
      TextView dayN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayN == null) {
        break missingId;
      }

      id = R.id.dayTE;
      TextView dayTE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTE == null) {
        break missingId;
      }

      id = R.id.dayTime;
      RelativeLayout dayTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.eveN;
      TextView eveN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eveN == null) {
        break missingId;
      }

      id = R.id.eveTE;
      TextView eveTE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eveTE == null) {
        break missingId;
      }

      // Each lookup casts to the widget type the field expects, so an eveTime view of another
      // class raises ClassCastException rather than the missing-ID error.
      id = R.id.eveTime;
      RelativeLayout eveTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eveTime == null) {
        break missingId;
      }

      id = R.id.morning;
      LinearLayout morning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.morningN;
      TextView morningN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningN == null) {
        break missingId;
      }

      id = R.id.morningTE;
      TextView morningTE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningTE == null) {
        break missingId;
      }

      id = R.id.morningTime;
      RelativeLayout morningTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (morningTime == null) {
        break missingId;
      }

      id = R.id.night;
      LinearLayout night = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      // Cast, not looked up: by this point sixteen children have been found, so any of them
      // missing is reported before a root of the wrong type fails here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast a second time for the
      // rootView argument.
      return new TodayResultsBinding((CoordinatorLayout) rootView, BumperNight, BumperNightT,
          BumperNightTE, adViewContainer, day, dayN, dayTE, dayTime, eveN, eveTE, eveTime, morning,
          morningN, morningTE, morningTime, night, rootLayout, title, toolbar, top, view);
    }
    // id holds the failing ID; with dayN and title both absent, the break at dayN comes first, so
    // the message names dayN, as package:id/dayN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
