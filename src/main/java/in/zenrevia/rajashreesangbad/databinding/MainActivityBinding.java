/*
 * Gives typed access to the views of the main_activity layout: a drawer root with a navigation
 * view, an app bar holding a toolbar, and several menu containers and a text view. Both inflate
 * methods end in bind, which checks each required child and either builds the binding or throws,
 * so an instance never holds a null view.
 */
package in.zenrevia.rajashreesangbad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import in.zenrevia.rajashreesangbad.R;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding {
  /**
   * Same object as drawerLayout; bind passes the root in for both.
   */
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final FrameLayout homeMenu;

  public final LinearLayout isUpdate;

  public final TextView marqueeTxt;

  public final FrameLayout moreApps;

  public final NavigationView navView;

  public final LinearLayout news;

  public final Toolbar toolbar;

  public final AppBarLayout view;

  /**
   * Private, so bind is the only place instances are made, and every field is set once here.
   */
  private MainActivityBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      FrameLayout homeMenu, LinearLayout isUpdate, TextView marqueeTxt, FrameLayout moreApps,
      NavigationView navView, LinearLayout news, Toolbar toolbar, AppBarLayout view) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeMenu = homeMenu;
    this.isUpdate = isUpdate;
    this.marqueeTxt = marqueeTxt;
    this.moreApps = moreApps;
    this.navView = navView;
    this.news = news;
    this.toolbar = toolbar;
    this.view = view;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public DrawerLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add it to a hierarchy.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without attaching; addView then attaches on request, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than with a missing-ID error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.homeMenu;
      // ViewBindings.findChildViewById is called with the root and an ID; a null result means the child is absent and ends
      // the lookups.
      FrameLayout homeMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.isUpdate;
      LinearLayout isUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (isUpdate == null) {
        break missingId;
      }

      id = R.id.marqueeTxt;
      TextView marqueeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeTxt == null) {
        break missingId;
      }

      id = R.id.moreApps;
      FrameLayout moreApps = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.news;
      LinearLayout news = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, homeMenu, isUpdate,
          marqueeTxt, moreApps, navView, news, toolbar, view);
    }
    // Reached only through a break, with id still holding the last ID tried; if homeMenu is found
    // but isUpdate is not, the message ends with the resource name package:id/isUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
