/*
 * Wraps an existing row view whose root is a ConstraintLayout, holding its action button, check
 * box and one text view. bind resolves the children by id in order and returns a filled binding,
 * or throws a NullPointerException naming the first id that had no view.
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

public final class ItemRecyclerOneRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton actionButton;

  public final CheckBox checkBox;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public ItemRecyclerOneRowBinding(ConstraintLayout rootView,
      ImageButton actionButton, CheckBox checkBox,
      ConstraintLayout contentLayout, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerOneRowBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a failed lookup leaves id pointing at the
      // missing view when the break jumps to the message below.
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

      // contentLayout is the root cast again, not a child, so it is the same object as rootView.
      // The cast runs after the button and check box lookups, so a missing button is reported
      // before a wrong root type would surface.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The field is named titleText, but its view is found under R.id.text_view, so changing the
      // layout id must follow this id rather than the field name.
      id = R.id.text_view;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRecyclerOneRowBinding((ConstraintLayout) rootView, actionButton, checkBox,
          contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
