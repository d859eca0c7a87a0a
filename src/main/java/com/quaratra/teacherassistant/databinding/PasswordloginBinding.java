/*
 * Gives callers the eleven named child views of the passwordlogin layout as final fields, so they
 * need no id lookups of their own. A caller either uses an inflate overload, which builds the tree
 * from R.layout.passwordlogin and hands its root to bind, or calls bind on a tree it already has.
 * bind looks up each required child in a fixed order. It then either returns a fully populated
 * instance or throws at the first absent child, so a constructed binding never holds a null view.
 * The instance only keeps references and changes no view state.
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

/**
 * Final, with a private constructor, so every instance comes out of bind and every public field
 * has passed its null check.
 */
public final class PasswordloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imagxy;

  @NonNull
  public final LinearLayout linearBjdl;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearGx;

  @NonNull
  public final LinearLayout linearWxdl;

  @NonNull
  public final TextView relativeDl;

  @NonNull
  public final TextView textFsyzm;

  @NonNull
  public final TextView textYhxy;

  @NonNull
  public final TextView textYsxy;

  /**
   * Only stores references; bind has already rejected any null argument before calling this.
   */
  private PasswordloginBinding(@NonNull RelativeLayout rootView, @NonNull EditText editCode,
                               @NonNull EditText editPhone, @NonNull ImageView imagxy,
                               @NonNull LinearLayout linearBjdl, @NonNull LinearLayout linearButton,
                               @NonNull LinearLayout linearGx, @NonNull LinearLayout linearWxdl,
                               @NonNull TextView relativeDl, @NonNull TextView textFsyzm,
                               @NonNull TextView textYhxy, @NonNull TextView textYsxy) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imagxy = imagxy;
    this.linearBjdl = linearBjdl;
    this.linearButton = linearButton;
    this.linearGx = linearGx;
    this.linearWxdl = linearWxdl;
    this.relativeDl = relativeDl;
    this.textFsyzm = textFsyzm;
    this.textYhxy = textYhxy;
    this.textYsxy = textYsxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params, so
    // whoever adds this root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, while
    // leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.passwordlogin, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PasswordloginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside it is
    // reached only when all eleven views were found.
    missingId: {
      id = R.id.edit_code;
      // Lookups stop at the first gap: if edit_code is found but edit_phone is not, id still holds
      // R.id.edit_phone at the throw, and views further down are never checked.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imagxy;
      ImageView imagxy = ViewBindings.findChildViewById(rootView, id);
      if (imagxy == null) {
        break missingId;
      }

      id = R.id.linear_bjdl;
      LinearLayout linearBjdl = ViewBindings.findChildViewById(rootView, id);
      if (linearBjdl == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_gx;
      LinearLayout linearGx = ViewBindings.findChildViewById(rootView, id);
      if (linearGx == null) {
        break missingId;
      }

      id = R.id.linear_wxdl;
      LinearLayout linearWxdl = ViewBindings.findChildViewById(rootView, id);
      if (linearWxdl == null) {
        break missingId;
      }

      id = R.id.relative_dl;
      TextView relativeDl = ViewBindings.findChildViewById(rootView, id);
      if (relativeDl == null) {
        break missingId;
      }

      id = R.id.text_fsyzm;
      TextView textFsyzm = ViewBindings.findChildViewById(rootView, id);
      if (textFsyzm == null) {
        break missingId;
      }

      id = R.id.text_yhxy;
      TextView textYhxy = ViewBindings.findChildViewById(rootView, id);
      if (textYhxy == null) {
        break missingId;
      }

      id = R.id.text_ysxy;
      TextView textYsxy = ViewBindings.findChildViewById(rootView, id);
      if (textYsxy == null) {
        break missingId;
      }

      return new PasswordloginBinding((RelativeLayout) rootView, editCode, editPhone, imagxy,
          linearBjdl, linearButton, linearGx, linearWxdl, relativeDl, textFsyzm, textYhxy,
          textYsxy);
    }
    // The name reads package:type/entry, e.g. "com.quaratra.teacherassistant:id/edit_code" when
    // edit_code is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception aborts binding, so no partly filled instance reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
