/*
 * Gives callers the thirteen child views of the personalinformation layout as final fields, with a
 * LinearLayout as the root. The inflate overloads build the tree from R.layout.personalinformation
 * and pass its root to bind; callers with an existing tree call bind directly. bind checks every
 * required child in a fixed order and returns an instance only when all are present, otherwise it
 * throws naming the first absent id. The finished binding keeps references only and never updates
 * the views itself.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.util.RoundImageView;

/**
 * Final, with a private constructor, so bind is the only source of instances and every field it
 * sets is non-null.
 */
public final class PersonalinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own RoundImageView, so the view under ico_logo must be that class; any
   * other type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RoundImageView icoLogo;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearNiname;

  @NonNull
  public final LinearLayout linearNj;

  @NonNull
  public final LinearLayout linearSex;

  @NonNull
  public final LinearLayout linearTx;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNj;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textTitle;

  /**
   * Plain field assignment; bind has checked each argument for null first.
   */
  private PersonalinformationBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView icoLogo,
                                     @NonNull ImageView imagReturn, @NonNull LinearLayout linearCity,
                                     @NonNull LinearLayout linearNiname, @NonNull LinearLayout linearNj,
                                     @NonNull LinearLayout linearSex, @NonNull LinearLayout linearTx,
                                     @NonNull TextView textCity, @NonNull TextView textId,
                                     @NonNull TextView textName, @NonNull TextView textNj,
                                     @NonNull TextView textSex, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icoLogo = icoLogo;
    this.imagReturn = imagReturn;
    this.linearCity = linearCity;
    this.linearNiname = linearNiname;
    this.linearNj = linearNj;
    this.linearSex = linearSex;
    this.linearTx = linearTx;
    this.textCity = textCity;
    this.textId = textId;
    this.textName = textName;
    this.textNj = textNj;
    this.textSex = textSex;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params, and the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false still lets the inflater derive layout params from parent, while the
    // addView below decides on attaching.
    View root = inflater.inflate(R.layout.personalinformation, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PersonalinformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any null check jumps past the return to the throw below.
    missingId: {
      // Order decides what gets reported: if text_sex is absent, the eleven lookups before it
      // succeed, id is left at R.id.text_sex, and text_title is never checked.
      id = R.id.ico_logo;
      RoundImageView icoLogo = ViewBindings.findChildViewById(rootView, id);
      if (icoLogo == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = ViewBindings.findChildViewById(rootView, id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_niname;
      LinearLayout linearNiname = ViewBindings.findChildViewById(rootView, id);
      if (linearNiname == null) {
        break missingId;
      }

      id = R.id.linear_nj;
      LinearLayout linearNj = ViewBindings.findChildViewById(rootView, id);
      if (linearNj == null) {
        break missingId;
      }

      id = R.id.linear_sex;
      LinearLayout linearSex = ViewBindings.findChildViewById(rootView, id);
      if (linearSex == null) {
        break missingId;
      }

      id = R.id.linear_tx;
      LinearLayout linearTx = ViewBindings.findChildViewById(rootView, id);
      if (linearTx == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_nj;
      TextView textNj = ViewBindings.findChildViewById(rootView, id);
      if (textNj == null) {
        break missingId;
      }

      id = R.id.text_sex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PersonalinformationBinding((LinearLayout) rootView, icoLogo, imagReturn,
          linearCity, linearNiname, linearNj, linearSex, linearTx, textCity, textId, textName,
          textNj, textSex, textTitle);
    }
    // getResourceName turns the int id into its full name, e.g.
    // "com.quaratra.teacherassistant:id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resolved resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
