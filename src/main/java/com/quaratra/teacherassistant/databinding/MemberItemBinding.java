/*
 * Binds the member_item layout, with a LinearLayout on top, to nine typed child references. bind
 * resolves each id in turn below the given root and breaks out of a labelled block at the first
 * one it can't find, then throws an exception naming it. If every id resolves, it builds the
 * binding. The inflate overloads feed a freshly inflated tree into the same bind path, so both
 * routes share the checks.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class MemberItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final ImageView imagth;

  @NonNull
  public final RelativeLayout relaitvieBack;

  @NonNull
  public final TextView textDy;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSjf;

  @NonNull
  public final TextView textYjprice;

  @NonNull
  public final TextView textth;

  /**
   * Private: the only caller is bind, which guarantees all nine references are non-null.
   */
  private MemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagBack,
      @NonNull ImageView imagth, @NonNull RelativeLayout relaitvieBack, @NonNull TextView textDy,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textSjf,
      @NonNull TextView textYjprice, @NonNull TextView textth) {
    this.rootView = rootView;
    this.imagBack = imagBack;
    this.imagth = imagth;
    this.relaitvieBack = relaitvieBack;
    this.textDy = textDy;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textSjf = textSjf;
    this.textYjprice = textYjprice;
    this.textth = textth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from it, yet
    // still returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.member_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as its top view is a
   * LinearLayout and its tree holds all nine ids.
   */
  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imag_back;
      // A view of the wrong class under this id raises ClassCastException at the assignment, not
      // the missing-view exception.
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.imagth;
      ImageView imagth = ViewBindings.findChildViewById(rootView, id);
      if (imagth == null) {
        break missingId;
      }

      id = R.id.relaitvie_back;
      RelativeLayout relaitvieBack = ViewBindings.findChildViewById(rootView, id);
      if (relaitvieBack == null) {
        break missingId;
      }

      id = R.id.text_dy;
      TextView textDy = ViewBindings.findChildViewById(rootView, id);
      if (textDy == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_sjf;
      TextView textSjf = ViewBindings.findChildViewById(rootView, id);
      if (textSjf == null) {
        break missingId;
      }

      id = R.id.text_yjprice;
      TextView textYjprice = ViewBindings.findChildViewById(rootView, id);
      if (textYjprice == null) {
        break missingId;
      }

      // Last lookup. If only textth is missing, the eight earlier views are found and discarded,
      // and the message names textth.
      id = R.id.textth;
      TextView textth = ViewBindings.findChildViewById(rootView, id);
      if (textth == null) {
        break missingId;
      }

      return new MemberItemBinding((LinearLayout) rootView, imagBack, imagth, relaitvieBack,
          textDy, textName, textPrice, textSjf, textYjprice, textth);
    }
    // getResourceName converts the int id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
