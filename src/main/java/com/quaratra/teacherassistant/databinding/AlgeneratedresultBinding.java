/*
 * Wraps an inflated algeneratedresult layout in one object that holds its RelativeLayout root and
 * twelve typed child views, so callers use fields instead of repeated id lookups. Callers either
 * use inflate, which builds the tree from R.layout.algeneratedresult and hands its root to bind,
 * or call bind on a tree they already have. bind checks every required id in a fixed order and
 * either returns a fully filled instance or throws. Because the constructor is private and only
 * bind calls it, no public field of an instance is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class AlgeneratedresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagZq;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearCope;

  @NonNull
  public final LinearLayout linearCx;

  @NonNull
  public final LinearLayout linearDb;

  @NonNull
  public final LinearLayout linearZz;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNamec;

  @NonNull
  public final TextView textType;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private AlgeneratedresultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagZq,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearCope,
      @NonNull LinearLayout linearCx, @NonNull LinearLayout linearDb, @NonNull LinearLayout linearZz,
      @NonNull RelativeLayout relativeTop, @NonNull NestedScrollView scrollview,
      @NonNull TextView textContext, @NonNull TextView textName, @NonNull TextView textNamec,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.imagZq = imagZq;
    this.linearButton = linearButton;
    this.linearCope = linearCope;
    this.linearCx = linearCx;
    this.linearDb = linearDb;
    this.linearZz = linearZz;
    this.relativeTop = relativeTop;
    this.scrollview = scrollview;
    this.textContext = textContext;
    this.textName = textName;
    this.textNamec = textNamec;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlgeneratedresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlgeneratedresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that container,
    // yet attaching is forced off here, because inflate with attach on would return the parent
    // rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.algeneratedresult, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlgeneratedresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the exception below, so the first missing id in this order is the one reported. For example,
    // if linear_cx is absent, id still holds R.id.linear_cx at the break, and the message ends
    // with its resource name, id/linear_cx.
    missingId: {
      id = R.id.imag_zq;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root would not be found here.
      ImageView imagZq = ViewBindings.findChildViewById(rootView, id);
      if (imagZq == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_cope;
      LinearLayout linearCope = ViewBindings.findChildViewById(rootView, id);
      if (linearCope == null) {
        break missingId;
      }

      id = R.id.linear_cx;
      LinearLayout linearCx = ViewBindings.findChildViewById(rootView, id);
      if (linearCx == null) {
        break missingId;
      }

      id = R.id.linear_db;
      LinearLayout linearDb = ViewBindings.findChildViewById(rootView, id);
      if (linearDb == null) {
        break missingId;
      }

      id = R.id.linear_zz;
      LinearLayout linearZz = ViewBindings.findChildViewById(rootView, id);
      if (linearZz == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_namec;
      TextView textNamec = ViewBindings.findChildViewById(rootView, id);
      if (textNamec == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new AlgeneratedresultBinding((RelativeLayout) rootView, imagZq, linearButton,
          linearCope, linearCx, linearDb, linearZz, relativeTop, scrollview, textContext, textName,
          textNamec, textType);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here, so callers see the broken layout at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
