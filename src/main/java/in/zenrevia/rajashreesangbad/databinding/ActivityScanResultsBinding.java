/*
 * Binds the activity_scan_results layout: a CoordinatorLayout holding a toolbar and app bar, an
 * EditText with a send LinearLayout, three RadioButtons and a RadioGroup, error and warning views,
 * and an ad container. Both inflate overloads end in bind. bind resolves seventeen child views by
 * id in a fixed order, treats the root itself as rootLayout, and passes all of them to the private
 * constructor. bind never returns a binding with a view absent; callers reach the views through
 * the public final fields.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.zenrevia.rajashreesangbad.R;

public final class ActivityScanResultsBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView IVerr;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView autoTrainNoName;

  @NonNull
  public final RadioButton dayButton;

  @NonNull
  public final RadioButton eveButton;

  @NonNull
  public final LinearLayout firstWarn;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final RadioButton morButton;

  @NonNull
  public final TextView radioErr;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout sendButtonId;

  @NonNull
  public final EditText sendTextId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trainnumber;

  @NonNull
  public final LinearLayout trainnumberName;

  @NonNull
  public final AppBarLayout view;

  private ActivityScanResultsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView IVerr,
      @NonNull FrameLayout adViewContainer, @NonNull TextView autoTrainNoName,
      @NonNull RadioButton dayButton, @NonNull RadioButton eveButton,
      @NonNull LinearLayout firstWarn, @NonNull ImageView icCancel, @NonNull RadioButton morButton,
      @NonNull TextView radioErr, @NonNull RadioGroup radioGroup,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView search,
      @NonNull LinearLayout sendButtonId, @NonNull EditText sendTextId, @NonNull Toolbar toolbar,
      @NonNull LinearLayout trainnumber, @NonNull LinearLayout trainnumberName,
      @NonNull AppBarLayout view) {
    this.rootView = rootView;
    this.IVerr = IVerr;
    this.adViewContainer = adViewContainer;
    this.autoTrainNoName = autoTrainNoName;
    this.dayButton = dayButton;
    this.eveButton = eveButton;
    this.firstWarn = firstWarn;
    this.icCancel = icCancel;
    this.morButton = morButton;
    this.radioErr = radioErr;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.search = search;
    this.sendButtonId = sendButtonId;
    this.sendTextId = sendTextId;
    this.toolbar = toolbar;
    this.trainnumber = trainnumber;
    this.trainnumberName = trainnumberName;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's own layout_ attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the returned View is the layout root
    // rather than the parent, which inflate returns when it attaches. attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind so inflation and external binding share one set of lookups and checks.
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view for the message below; later views are never searched.
    missingId: {
      // IVerr is checked first, so if it is absent the error reports it even when others are
      // absent too.
      id = R.id.IVerr;
      ImageView IVerr = ViewBindings.findChildViewById(rootView, id);
      if (IVerr == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.autoTrain_NoName;
      TextView autoTrainNoName = ViewBindings.findChildViewById(rootView, id);
      if (autoTrainNoName == null) {
        break missingId;
      }

      id = R.id.dayButton;
      RadioButton dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.eveButton;
      RadioButton eveButton = ViewBindings.findChildViewById(rootView, id);
      if (eveButton == null) {
        break missingId;
      }

      id = R.id.firstWarn;
      LinearLayout firstWarn = ViewBindings.findChildViewById(rootView, id);
      if (firstWarn == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.morButton;
      RadioButton morButton = ViewBindings.findChildViewById(rootView, id);
      if (morButton == null) {
        break missingId;
      }

      id = R.id.radioErr;
      TextView radioErr = ViewBindings.findChildViewById(rootView, id);
      if (radioErr == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so there is no id step between
      // radioGroup and search. The cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.send_button_id;
      LinearLayout sendButtonId = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonId == null) {
        break missingId;
      }

      id = R.id.send_text_id;
      EditText sendTextId = ViewBindings.findChildViewById(rootView, id);
      if (sendTextId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainnumber;
      LinearLayout trainnumber = ViewBindings.findChildViewById(rootView, id);
      if (trainnumber == null) {
        break missingId;
      }

      id = R.id.trainnumber_name;
      LinearLayout trainnumberName = ViewBindings.findChildViewById(rootView, id);
      if (trainnumberName == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view. rootView is passed twice, once
      // as the private root and once as rootLayout.
      return new ActivityScanResultsBinding((CoordinatorLayout) rootView, IVerr, adViewContainer,
          autoTrainNoName, dayButton, eveButton, firstWarn, icCancel, morButton, radioErr,
          radioGroup, rootLayout, search, sendButtonId, sendTextId, toolbar, trainnumber,
          trainnumberName, view);
    }
    // Reached only through a break. Resources.getResourceName converts the stored integer id to
    // its package:type/name string and throws NotFoundException if the resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // If the EditText is absent, for example, the message is the fixed prefix followed by a name
    // ending in id/send_text_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
