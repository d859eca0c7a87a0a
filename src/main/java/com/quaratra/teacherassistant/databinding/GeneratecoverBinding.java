/*
 * Wraps the views of the generatecover layout in one object, so callers reach each child through a
 * typed field instead of looking it up by id. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every required child, builds the nested title binding and
 * passes everything to the private constructor. bind throws rather than returning a partial
 * object, so every field of a returned instance is set and belongs to the tree that getRoot
 * returns.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class GeneratecoverBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to RelativeLayout and kept so getRoot can return it;
   * it is the layout's top-level view, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imagDelect;

  /**
   * A binding made by TitleBslayoutBinding.bind from the view with id included, so the children of
   * that included layout are reached through this field rather than through fields of this class.
   */
  @NonNull
  public final TitleBslayoutBinding included;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear34;

  @NonNull
  public final LinearLayout linear43;

  @NonNull
  public final LinearLayout linearSj;

  @NonNull
  public final RelativeLayout relative4k;

  @NonNull
  public final RelativeLayout relativeButton;

  @NonNull
  public final TextView text2k;

  @NonNull
  public final TextView text4k;

  @NonNull
  public final TextView textBl1;

  @NonNull
  public final TextView textBl2;

  @NonNull
  public final TextView textBl3;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSubmint;

  @NonNull
  public final TextView textXz1;

  @NonNull
  public final TextView textXz2;

  @NonNull
  public final TextView textXz3;

  private GeneratecoverBinding(@NonNull RelativeLayout rootView, @NonNull EditText editInput,
      @NonNull ImageView imagDelect, @NonNull TitleBslayoutBinding included,
      @NonNull LinearLayout linear11, @NonNull LinearLayout linear34, @NonNull LinearLayout linear43,
      @NonNull LinearLayout linearSj, @NonNull RelativeLayout relative4k,
      @NonNull RelativeLayout relativeButton, @NonNull TextView text2k, @NonNull TextView text4k,
      @NonNull TextView textBl1, @NonNull TextView textBl2, @NonNull TextView textBl3,
      @NonNull TextView textNum, @NonNull TextView textSubmint, @NonNull TextView textXz1,
      @NonNull TextView textXz2, @NonNull TextView textXz3) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imagDelect = imagDelect;
    this.included = included;
    this.linear11 = linear11;
    this.linear34 = linear34;
    this.linear43 = linear43;
    this.linearSj = linearSj;
    this.relative4k = relative4k;
    this.relativeButton = relativeButton;
    this.text2k = text2k;
    this.text4k = text4k;
    this.textBl1 = textBl1;
    this.textBl2 = textBl2;
    this.textBl3 = textBl3;
    this.textNum = textNum;
    this.textSubmint = textSubmint;
    this.textXz1 = textXz1;
    this.textXz2 = textXz2;
    this.textXz3 = textXz3;
  }

  /**
   * Returns the object bind received, so the root and every field belong to the same view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned root has no parent until the caller adds
   * it.
   */
  @NonNull
  public static GeneratecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return the parent instead of the layout's own root, which bind needs; the parent here
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.generatecover, parent, false);
    // Adds the root only on request, and then uses parent directly, so a non-null parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratecoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view still in "id".
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves the id of the view that was not found.
      // With several views missing, the one checked first in this order is reported; for example,
      // edit_input is reported before text_num.
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imag_delect;
      ImageView imagDelect = ViewBindings.findChildViewById(rootView, id);
      if (imagDelect == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before linear_1_1 and the later
      // ids are checked.
      TitleBslayoutBinding binding_included = TitleBslayoutBinding.bind(included);

      id = R.id.linear_1_1;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear_3_4;
      LinearLayout linear34 = ViewBindings.findChildViewById(rootView, id);
      if (linear34 == null) {
        break missingId;
      }

      id = R.id.linear_4_3;
      LinearLayout linear43 = ViewBindings.findChildViewById(rootView, id);
      if (linear43 == null) {
        break missingId;
      }

      id = R.id.linear_sj;
      LinearLayout linearSj = ViewBindings.findChildViewById(rootView, id);
      if (linearSj == null) {
        break missingId;
      }

      id = R.id.relative_4k;
      RelativeLayout relative4k = ViewBindings.findChildViewById(rootView, id);
      if (relative4k == null) {
        break missingId;
      }

      id = R.id.relative_button;
      RelativeLayout relativeButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeButton == null) {
        break missingId;
      }

      id = R.id.text_2k;
      TextView text2k = ViewBindings.findChildViewById(rootView, id);
      if (text2k == null) {
        break missingId;
      }

      id = R.id.text_4k;
      TextView text4k = ViewBindings.findChildViewById(rootView, id);
      if (text4k == null) {
        break missingId;
      }

      id = R.id.text_bl1;
      TextView textBl1 = ViewBindings.findChildViewById(rootView, id);
      if (textBl1 == null) {
        break missingId;
      }

      id = R.id.text_bl2;
      TextView textBl2 = ViewBindings.findChildViewById(rootView, id);
      if (textBl2 == null) {
        break missingId;
      }

      id = R.id.text_bl3;
      TextView textBl3 = ViewBindings.findChildViewById(rootView, id);
      if (textBl3 == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_submint;
      TextView textSubmint = ViewBindings.findChildViewById(rootView, id);
      if (textSubmint == null) {
        break missingId;
      }

      id = R.id.text_xz1;
      TextView textXz1 = ViewBindings.findChildViewById(rootView, id);
      if (textXz1 == null) {
        break missingId;
      }

      id = R.id.text_xz2;
      TextView textXz2 = ViewBindings.findChildViewById(rootView, id);
      if (textXz2 == null) {
        break missingId;
      }

      id = R.id.text_xz3;
      TextView textXz3 = ViewBindings.findChildViewById(rootView, id);
      if (textXz3 == null) {
        break missingId;
      }

      // Reached only when every check passed; the cast requires the layout's root to be a
      // RelativeLayout, and any other root type makes it throw ClassCastException.
      return new GeneratecoverBinding((RelativeLayout) rootView, editInput, imagDelect,
          binding_included, linear11, linear34, linear43, linearSj, relative4k, relativeButton,
          text2k, text4k, textBl1, textBl2, textBl3, textNum, textSubmint, textXz1, textXz2,
          textXz3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
