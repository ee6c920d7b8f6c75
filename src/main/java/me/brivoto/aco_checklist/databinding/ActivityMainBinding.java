/*
 * Binds the activity_main layout to typed fields for the banner ad and the bottom navigation bar.
 * inflate builds the view tree, finds each required child by ID, and returns a binding that holds
 * them, with the root cast to ConstraintLayout. If either child is absent, it never returns a
 * binding with null fields. Instead it throws a NullPointerException that names the resource of
 * the first view it could not find.
 */
package me.brivoto.aco_checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.brivoto.aco_checklist.R;

public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AdView banner;

  public final BottomNavigationView bottomNav;

  public ActivityMainBinding(ConstraintLayout rootView, AdView banner,
      BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomNav = bottomNav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_main with no parent. Its fragment_container hosts the navigation graph.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was
    // missing. Falling out of the labelled block is the only path to the exception below. For
    // example, a layout with a banner but no bottom_nav gets past the first check and throws for
    // bottom_nav.
    missingId: {
      id = R.id.banner;
      AdView banner = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and it fails at runtime
      // otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
