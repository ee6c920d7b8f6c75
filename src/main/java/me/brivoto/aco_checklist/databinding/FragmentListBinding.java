/*
 * Inflates the list fragment's layout and gathers its progress bar, recycler view, title and count
 * views into one holder whose final fields are set once in the constructor. inflate either returns
 * a binding with every required child found or throws, so callers never get a partly filled
 * binding.
 */
package me.brivoto.aco_checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.brivoto.aco_checklist.R;

public final class FragmentListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot() for the caller to attach or return.
   */
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView countText;

  public FragmentListBinding(ConstraintLayout rootView, ProgressBar progressBar,
      RecyclerView recyclerView, TextView titleText, TextView countText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false for attachToRoot means parent only supplies layout params, so the caller must
   * add getRoot() to a hierarchy itself. Lookups run in a fixed order, and id always holds the id
   * being checked. On the first null result the labeled block is left with that id intact.
   * Example: if title_text is absent, progress_bar and recycler_view are found, the break leaves
   * id at R.id.title_text, and the exception names that resource.
   */
  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_list, parent, false);
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = R.id.count_label;
      TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here instead of the missing-view error.
      return new FragmentListBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          titleText, countText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
