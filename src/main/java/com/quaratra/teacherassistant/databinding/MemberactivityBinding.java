/*
 * Binds the memberactivity layout, whose top view is a RelativeLayout, to eighteen typed child
 * references: seven ImageViews, two LinearLayouts, one RecyclerView, three RelativeLayouts and
 * five TextViews. inflate may add the tree to a parent and then calls bind. bind looks up each id
 * in a fixed order and stops at the first absent one, throwing an exception with that id's
 * resource name. When all eighteen are present, it passes them with the cast root to the private
 * constructor, so a binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class MemberactivityBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; bind receives it and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagGx;

  @NonNull
  public final ImageView imagPaywx;

  @NonNull
  public final ImageView imagPayzfb;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagVip;

  @NonNull
  public final ImageView imagWx;

  @NonNull
  public final ImageView imagZfb;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearGx;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout relaiveWx;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeZfb;

  @NonNull
  public final TextView textHyxy;

  @NonNull
  public final TextView textSm;

  @NonNull
  public final TextView textSubmint;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Argument order must match the order in which bind passes the views. All eighteen are required,
   * and none are checked again here.
   */
  private MemberactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagGx,
      @NonNull ImageView imagPaywx, @NonNull ImageView imagPayzfb, @NonNull ImageView imagReturn,
      @NonNull ImageView imagVip, @NonNull ImageView imagWx, @NonNull ImageView imagZfb,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearGx,
      @NonNull RecyclerView listView, @NonNull RelativeLayout relaiveWx,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeZfb,
      @NonNull TextView textHyxy, @NonNull TextView textSm, @NonNull TextView textSubmint,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imagGx = imagGx;
    this.imagPaywx = imagPaywx;
    this.imagPayzfb = imagPayzfb;
    this.imagReturn = imagReturn;
    this.imagVip = imagVip;
    this.imagWx = imagWx;
    this.imagZfb = imagZfb;
    this.linearButton = linearButton;
    this.linearGx = linearGx;
    this.listView = listView;
    this.relaiveWx = relaiveWx;
    this.relativeTop = relativeTop;
    this.relativeZfb = relativeZfb;
    this.textHyxy = textHyxy;
    this.textSm = textSm;
    this.textSubmint = textSubmint;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays false even when attaching, because inflate with true would return parent, and bind
    // would then search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.memberactivity, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all eighteen ids; the lookups search below rootView.
   */
  @NonNull
  public static MemberactivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imag_gx;
      // The variable's declared type sets the type the lookup returns, so an id bound to a
      // different class fails here with ClassCastException.
      ImageView imagGx = ViewBindings.findChildViewById(rootView, id);
      if (imagGx == null) {
        break missingId;
      }

      id = R.id.imag_paywx;
      ImageView imagPaywx = ViewBindings.findChildViewById(rootView, id);
      if (imagPaywx == null) {
        break missingId;
      }

      id = R.id.imag_payzfb;
      ImageView imagPayzfb = ViewBindings.findChildViewById(rootView, id);
      if (imagPayzfb == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_vip;
      ImageView imagVip = ViewBindings.findChildViewById(rootView, id);
      if (imagVip == null) {
        break missingId;
      }

      id = R.id.imag_wx;
      ImageView imagWx = ViewBindings.findChildViewById(rootView, id);
      if (imagWx == null) {
        break missingId;
      }

      id = R.id.imag_zfb;
      ImageView imagZfb = ViewBindings.findChildViewById(rootView, id);
      if (imagZfb == null) {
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

      // Example: if list_view is missing, the nine views before it are found and id is
      // R.id.list_view at the break. The message names list_view, and the later eight views are
      // never looked up.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relaive_wx;
      RelativeLayout relaiveWx = ViewBindings.findChildViewById(rootView, id);
      if (relaiveWx == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relative_zfb;
      RelativeLayout relativeZfb = ViewBindings.findChildViewById(rootView, id);
      if (relativeZfb == null) {
        break missingId;
      }

      id = R.id.text_hyxy;
      TextView textHyxy = ViewBindings.findChildViewById(rootView, id);
      if (textHyxy == null) {
        break missingId;
      }

      id = R.id.text_sm;
      TextView textSm = ViewBindings.findChildViewById(rootView, id);
      if (textSm == null) {
        break missingId;
      }

      id = R.id.text_submint;
      TextView textSubmint = ViewBindings.findChildViewById(rootView, id);
      if (textSubmint == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Returning here skips the throw below; only a break out of the block reaches it. The cast
      // fails if the top view is not a RelativeLayout.
      return new MemberactivityBinding((RelativeLayout) rootView, imagGx, imagPaywx, imagPayzfb,
          imagReturn, imagVip, imagWx, imagZfb, linearButton, linearGx, listView, relaiveWx,
          relativeTop, relativeZfb, textHyxy, textSm, textSubmint, textTime, textTitle);
    }
    // id holds the last value assigned before the break, which is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
