/*
 * Binds R.layout.aicomicdrama_xxitem, a LinearLayout holding three TextView fields, one EditText
 * and one ImageView, each exposed as a final field. inflate builds the tree detached, optionally
 * adds it to a parent, and passes the root to bind. bind checks five ids in a fixed order. It
 * either returns a complete binding or throws NullPointerException naming the first id it could
 * not find.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class AicomicdramaXxitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any view under R.id.edit_title that is a TextView or a subclass of it,
   * EditText included, satisfies bind. Only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EditText editTsc;

  @NonNull
  public final ImageView imagTb;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSc;

  private AicomicdramaXxitemBinding(@NonNull LinearLayout rootView, @NonNull TextView editTitle,
      @NonNull EditText editTsc, @NonNull ImageView imagTb, @NonNull TextView textNum,
      @NonNull TextView textSc) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.editTsc = editTsc;
    this.imagTb = imagTb;
    this.textNum = textNum;
    this.textSc = textSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicomicdramaXxitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicomicdramaXxitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aicomicdrama_xxitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicomicdramaXxitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order decides which id is reported. For example, with edit_tsc and text_sc both
      // absent, the break comes at edit_tsc and text_sc is never checked.
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_tsc;
      EditText editTsc = ViewBindings.findChildViewById(rootView, id);
      if (editTsc == null) {
        break missingId;
      }

      id = R.id.imag_tb;
      ImageView imagTb = ViewBindings.findChildViewById(rootView, id);
      if (imagTb == null) {
        break missingId;
      }

      // R.id.text_num is also used by AicomicdramaBinding. The lookup is limited to this tree, so
      // the two bindings do not interfere.
      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_sc;
      TextView textSc = ViewBindings.findChildViewById(rootView, id);
      if (textSc == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AicomicdramaXxitemBinding((LinearLayout) rootView, editTitle, editTsc, imagTb,
          textNum, textSc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
