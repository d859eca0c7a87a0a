/*
 * Collects the views of the generatecoverimag layout into one object with a typed field per child.
 * inflate builds the tree from the layout and passes the root to bind. bind looks up eight
 * children by id, checking each for null, and passes them with the root to the private
 * constructor. If any child is missing it throws, naming the first missing id, so a returned
 * instance has every field set.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class GeneratecoverimagBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagFm;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagSc;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final RelativeLayout relativeTp;

  @NonNull
  public final TextView textBc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZjsm;

  private GeneratecoverimagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagFm,
      @NonNull ImageView imagReturn, @NonNull ImageView imagSc, @NonNull RelativeLayout relatTop,
      @NonNull RelativeLayout relativeTp, @NonNull TextView textBc, @NonNull TextView textTitle,
      @NonNull TextView textZjsm) {
    this.rootView = rootView;
    this.imagFm = imagFm;
    this.imagReturn = imagReturn;
    this.imagSc = imagSc;
    this.relatTop = relatTop;
    this.relativeTp = relativeTp;
    this.textBc = textBc;
    this.textTitle = textTitle;
    this.textZjsm = textZjsm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratecoverimagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratecoverimagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind requires.
    // The parent, when given, only supplies layout parameters, and the next lines add the view
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.generatecoverimag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratecoverimagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view still in "id".
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the id of the failed lookup. For
      // example, if imag_sc and text_bc are both missing, imag_sc is reported because it is
      // checked first.
      id = R.id.imag_fm;
      ImageView imagFm = ViewBindings.findChildViewById(rootView, id);
      if (imagFm == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_sc;
      ImageView imagSc = ViewBindings.findChildViewById(rootView, id);
      if (imagSc == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.relative_tp;
      RelativeLayout relativeTp = ViewBindings.findChildViewById(rootView, id);
      if (relativeTp == null) {
        break missingId;
      }

      id = R.id.text_bc;
      TextView textBc = ViewBindings.findChildViewById(rootView, id);
      if (textBc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zjsm;
      TextView textZjsm = ViewBindings.findChildViewById(rootView, id);
      if (textZjsm == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new GeneratecoverimagBinding((RelativeLayout) rootView, imagFm, imagReturn, imagSc,
          relatTop, relativeTp, textBc, textTitle, textZjsm);
    }
    // Resolves the number to its resource name for the message; a missing view is thrown as a
    // NullPointerException, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
