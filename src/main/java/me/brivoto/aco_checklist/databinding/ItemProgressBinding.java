/*
 * Binds an already inflated progress item view without inflating or attaching anything. bind
 * checks the progress bar, subtitle and title children by id and wraps them with the root in a
 * holder, or throws naming the first id not found. contentLayout comes from the root itself rather
 * than from a child lookup, so it and rootView refer to the same ConstraintLayout.
 */
package me.brivoto.aco_checklist.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.brivoto.aco_checklist.R;

public final class ItemProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemProgressBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ProgressBar progressBar,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run progress_bar, subtitle_text, then title_text. If both text views are missing, only
   * subtitle_text is reported because its check comes first.
   */
  public static ItemProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemProgressBinding((ConstraintLayout) rootView, contentLayout, progressBar,
          titleText, subtitleText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
