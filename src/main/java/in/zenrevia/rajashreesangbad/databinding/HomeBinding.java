/*
 * Gives typed access to the forty views that bind requires in the home layout, plus its
 * LinearLayout root. The views form nine FrameLayout tiles, each with an ImageView and a TextView;
 * three TextView, TextView and RelativeLayout groups prefixed morning, day and eve; and the
 * LinearLayouts top, morning, day and night. inflate builds the tree and passes its root to bind,
 * which looks the views up one by one, throws on the first one absent, and otherwise hands all of
 * them to the private constructor. The fields are final and set once, and the root is reached
 * through getRoot.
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

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
  /**
   * Returned by getRoot; unlike ActivityWinnerBinding and FireBaseNotificationBinding, no public
   * field is filled from the root by a cast, so every field is a view found by id.
   */
  private final LinearLayout rootView;

  /**
   * First of the nine tiles; each tile FrameLayout has an IV-suffixed ImageView and a Txt-suffixed
   * TextView, and bind requires all three.
   */
  public final FrameLayout BumperResults;

  public final ImageView BumperResultsIV;

  public final TextView BumperResultsTxt;

  /**
   * day, morning and night are the only LinearLayout fields besides top; the eve views have no
   * LinearLayout field of their own.
   */
  public final LinearLayout day;

  public final TextView dayN;

  public final TextView dayTE;

  /**
   * Each of dayTime, eveTime and morningTime is a RelativeLayout matched with N and TE TextViews
   * of the same prefix.
   */
  public final RelativeLayout dayTime;

  public final TextView eveN;

  public final TextView eveTE;

  public final RelativeLayout eveTime;

  public final LinearLayout morning;

  public final TextView morningN;

  public final TextView morningTE;

  public final RelativeLayout morningTime;

  /**
   * Bound on its own: night has no N, TE or Time fields, unlike morning, day and eve.
   */
  public final LinearLayout night;

  public final FrameLayout oldResults;

  public final ImageView oldResultsIV;

  public final TextView oldResultsTxt;

  public final FrameLayout privacyApp;

  public final ImageView privacyAppIV;

  public final TextView privacyAppTxt;

  public final FrameLayout repeatNum;

  public final ImageView repeatNumIV;

  public final TextView repeatNumTxt;

  public final FrameLayout searchResults;

  public final ImageView searchResultsIV;

  public final TextView searchResultsTxt;

  public final FrameLayout termsCondition;

  public final ImageView termsConditionIV;

  public final TextView termsConditionTxt;

  public final FrameLayout todayResults;

  public final ImageView todayResultsIV;

  /**
   * The today tile's text is todayTxt, matching R.id.todayTxt, not todayResultsTxt as the other
   * tiles' pattern would give.
   */
  public final TextView todayTxt;

  public final LinearLayout top;

  /**
   * A FrameLayout, while ActivityWinnerBinding.winnerList is a RecyclerView; the two fields share
   * a name and an id but come from different layouts.
   */
  public final FrameLayout winnerList;

  public final ImageView winnerListIV;

  public final TextView winnerListTxt;

  public final FrameLayout yesterdayResults;

  public final ImageView yesterdayResultsIV;

  public final TextView yesterdayResultsTxt;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private HomeBinding(LinearLayout rootView, FrameLayout BumperResults, ImageView BumperResultsIV,
      TextView BumperResultsTxt, LinearLayout day, TextView dayN, TextView dayTE,
      RelativeLayout dayTime, TextView eveN, TextView eveTE, RelativeLayout eveTime,
      LinearLayout morning, TextView morningN, TextView morningTE, RelativeLayout morningTime,
      LinearLayout night, FrameLayout oldResults, ImageView oldResultsIV, TextView oldResultsTxt,
      FrameLayout privacyApp, ImageView privacyAppIV, TextView privacyAppTxt,
      FrameLayout repeatNum, ImageView repeatNumIV, TextView repeatNumTxt,
      FrameLayout searchResults, ImageView searchResultsIV, TextView searchResultsTxt,
      FrameLayout termsCondition, ImageView termsConditionIV, TextView termsConditionTxt,
      FrameLayout todayResults, ImageView todayResultsIV, TextView todayTxt, LinearLayout top,
      FrameLayout winnerList, ImageView winnerListIV, TextView winnerListTxt,
      FrameLayout yesterdayResults, ImageView yesterdayResultsIV, TextView yesterdayResultsTxt) {
    this.rootView = rootView;
    this.BumperResults = BumperResults;
    this.BumperResultsIV = BumperResultsIV;
    this.BumperResultsTxt = BumperResultsTxt;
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
    this.oldResults = oldResults;
    this.oldResultsIV = oldResultsIV;
    this.oldResultsTxt = oldResultsTxt;
    this.privacyApp = privacyApp;
    this.privacyAppIV = privacyAppIV;
    this.privacyAppTxt = privacyAppTxt;
    this.repeatNum = repeatNum;
    this.repeatNumIV = repeatNumIV;
    this.repeatNumTxt = repeatNumTxt;
    this.searchResults = searchResults;
    this.searchResultsIV = searchResultsIV;
    this.searchResultsTxt = searchResultsTxt;
    this.termsCondition = termsCondition;
    this.termsConditionIV = termsConditionIV;
    this.termsConditionTxt = termsConditionTxt;
    this.todayResults = todayResults;
    this.todayResultsIV = todayResultsIV;
    this.todayTxt = todayTxt;
    this.top = top;
    this.winnerList = winnerList;
    this.winnerListIV = winnerListIV;
    this.winnerListTxt = winnerListTxt;
    this.yesterdayResults = yesterdayResults;
    this.yesterdayResultsIV = yesterdayResultsIV;
    this.yesterdayResultsTxt = yesterdayResultsTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes have nothing to resolve against, so the
    // caller must give layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the return value is the home root, not parent; parent, if given,
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its search, and a null result breaks to the throw after this block,
    // so id names the view that failed. Lookups stop at the first failure, so only one missing
    // view is reported per call.
    missingId: {
      id = R.id.BumperResults;
      // findChildViewById is generic, so the assignment casts its result; a view with this id but
      // of another type throws ClassCastException here rather than being reported as missing.
      FrameLayout BumperResults = ViewBindings.findChildViewById(rootView, id);
      if (BumperResults == null) {
        break missingId;
      }

      id = R.id.BumperResultsIV;
      ImageView BumperResultsIV = ViewBindings.findChildViewById(rootView, id);
      if (BumperResultsIV == null) {
        break missingId;
      }

      id = R.id.BumperResultsTxt;
      TextView BumperResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (BumperResultsTxt == null) {
        break missingId;
      }

      // The day group is checked before eve and morning, so a layout lacking both dayN and eveN is
      // reported as missing dayN.
      id = R.id.day;
      LinearLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayN;
      TextView dayN = ViewBindings.findChildViewById(rootView, id);
      if (dayN == null) {
        break missingId;
      }

      id = R.id.dayTE;
      TextView dayTE = ViewBindings.findChildViewById(rootView, id);
      if (dayTE == null) {
        break missingId;
      }

      id = R.id.dayTime;
      RelativeLayout dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      // eve views come next; if every earlier view and the eve views are present but morning is
      // absent, the message names morning.
      id = R.id.eveN;
      TextView eveN = ViewBindings.findChildViewById(rootView, id);
      if (eveN == null) {
        break missingId;
      }

      id = R.id.eveTE;
      TextView eveTE = ViewBindings.findChildViewById(rootView, id);
      if (eveTE == null) {
        break missingId;
      }

      id = R.id.eveTime;
      RelativeLayout eveTime = ViewBindings.findChildViewById(rootView, id);
      if (eveTime == null) {
        break missingId;
      }

      id = R.id.morning;
      LinearLayout morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.morningN;
      TextView morningN = ViewBindings.findChildViewById(rootView, id);
      if (morningN == null) {
        break missingId;
      }

      id = R.id.morningTE;
      TextView morningTE = ViewBindings.findChildViewById(rootView, id);
      if (morningTE == null) {
        break missingId;
      }

      id = R.id.morningTime;
      RelativeLayout morningTime = ViewBindings.findChildViewById(rootView, id);
      if (morningTime == null) {
        break missingId;
      }

      // night is checked after morningTime and before the oldResults tile and every tile after it.
      id = R.id.night;
      LinearLayout night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      // From here each tile is checked as FrameLayout, then IV, then Txt, so a missing ImageView
      // is reported even when its tile FrameLayout exists.
      id = R.id.oldResults;
      FrameLayout oldResults = ViewBindings.findChildViewById(rootView, id);
      if (oldResults == null) {
        break missingId;
      }

      id = R.id.oldResultsIV;
      ImageView oldResultsIV = ViewBindings.findChildViewById(rootView, id);
      if (oldResultsIV == null) {
        break missingId;
      }

      id = R.id.oldResultsTxt;
      TextView oldResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (oldResultsTxt == null) {
        break missingId;
      }

      id = R.id.privacyApp;
      FrameLayout privacyApp = ViewBindings.findChildViewById(rootView, id);
      if (privacyApp == null) {
        break missingId;
      }

      id = R.id.privacyAppIV;
      ImageView privacyAppIV = ViewBindings.findChildViewById(rootView, id);
      if (privacyAppIV == null) {
        break missingId;
      }

      id = R.id.privacyAppTxt;
      TextView privacyAppTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyAppTxt == null) {
        break missingId;
      }

      id = R.id.repeatNum;
      FrameLayout repeatNum = ViewBindings.findChildViewById(rootView, id);
      if (repeatNum == null) {
        break missingId;
      }

      id = R.id.repeatNumIV;
      ImageView repeatNumIV = ViewBindings.findChildViewById(rootView, id);
      if (repeatNumIV == null) {
        break missingId;
      }

      id = R.id.repeatNumTxt;
      TextView repeatNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatNumTxt == null) {
        break missingId;
      }

      id = R.id.searchResults;
      FrameLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.searchResultsIV;
      ImageView searchResultsIV = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsIV == null) {
        break missingId;
      }

      id = R.id.searchResultsTxt;
      TextView searchResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsTxt == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      FrameLayout termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.termsConditionIV;
      ImageView termsConditionIV = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionIV == null) {
        break missingId;
      }

      id = R.id.termsConditionTxt;
      TextView termsConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionTxt == null) {
        break missingId;
      }

      id = R.id.todayResults;
      FrameLayout todayResults = ViewBindings.findChildViewById(rootView, id);
      if (todayResults == null) {
        break missingId;
      }

      id = R.id.todayResultsIV;
      ImageView todayResultsIV = ViewBindings.findChildViewById(rootView, id);
      if (todayResultsIV == null) {
        break missingId;
      }

      // Looked up as R.id.todayTxt; a layout that gives this view the id todayResultsTxt fails
      // here.
      id = R.id.todayTxt;
      TextView todayTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayTxt == null) {
        break missingId;
      }

      // top is checked after the today tile and before the winnerList tile, not at the start of
      // the sequence.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The same id as ActivityWinnerBinding's RecyclerView, but here the result is cast to
      // FrameLayout, so the home layout must use a FrameLayout or subclass under this id.
      id = R.id.winnerList;
      FrameLayout winnerList = ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }

      id = R.id.winnerListIV;
      ImageView winnerListIV = ViewBindings.findChildViewById(rootView, id);
      if (winnerListIV == null) {
        break missingId;
      }

      id = R.id.winnerListTxt;
      TextView winnerListTxt = ViewBindings.findChildViewById(rootView, id);
      if (winnerListTxt == null) {
        break missingId;
      }

      id = R.id.yesterdayResults;
      FrameLayout yesterdayResults = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayResults == null) {
        break missingId;
      }

      id = R.id.yesterdayResultsIV;
      ImageView yesterdayResultsIV = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayResultsIV == null) {
        break missingId;
      }

      // Last of the forty lookups; only when it succeeds does control reach the constructor call
      // with every view non-null.
      id = R.id.yesterdayResultsTxt;
      TextView yesterdayResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayResultsTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only when every id was found.
      return new HomeBinding((LinearLayout) rootView, BumperResults, BumperResultsIV,
          BumperResultsTxt, day, dayN, dayTE, dayTime, eveN, eveTE, eveTime, morning, morningN,
          morningTE, morningTime, night, oldResults, oldResultsIV, oldResultsTxt, privacyApp,
          privacyAppIV, privacyAppTxt, repeatNum, repeatNumIV, repeatNumTxt, searchResults,
          searchResultsIV, searchResultsTxt, termsCondition, termsConditionIV, termsConditionTxt,
          todayResults, todayResultsIV, todayTxt, top, winnerList, winnerListIV, winnerListTxt,
          yesterdayResults, yesterdayResultsIV, yesterdayResultsTxt);
    }
    // getResourceName gives package:id/entry for the id held, e.g. a layout missing only
    // yesterdayResultsTxt yields a message ending in ':id/yesterdayResultsTxt'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
