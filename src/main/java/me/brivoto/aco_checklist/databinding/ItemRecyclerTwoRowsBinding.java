/*
 * Wraps an existing two-line row: an action button, a check box, a title from text_view and a
 * subtitle from tv_subtitle, with the root reused as contentLayout. bind checks the four child ids
 * in order and returns a binding only when all are present. Otherwise the first missing id is
 * named in a NullPointerException.
 */
package me.brivoto.aco_checklist.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.brivoto.aco_checklist.R;

public final class ItemRecyclerTwoRowsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton actionButton;

  public final CheckBox checkBox;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemRecyclerTwoRowsBinding(ConstraintLayout rootView,
      ImageButton actionButton, CheckBox checkBox,
      ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is action_button, check_box, text_view, tv_subtitle, and only the first missing
   * one in that order is reported. Example: with only the subtitle missing, the first three
   * lookups succeed, id is R.id.tv_subtitle at the break, and the message names it.
   */
  public static ItemRecyclerTwoRowsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root cast is reused as contentLayout, so both fields point at the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemRecyclerTwoRowsBinding((ConstraintLayout) rootView, actionButton, checkBox,
          contentLayout, titleText, subtitleText);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, which
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
