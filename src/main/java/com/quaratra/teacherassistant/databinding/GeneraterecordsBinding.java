/*
 * Holds the views of the generaterecords layout as typed fields, including a NestedScrollView,
 * several linear containers and five text views. inflate creates the view tree and passes its root
 * to bind. bind looks up all thirteen children by id in a fixed order, stops at the first one not
 * found and throws with that id's name. Only when every lookup succeeds does bind call the private
 * constructor, so all fields of an instance are non-null and come from the tree returned by
 * getRoot.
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

public final class GeneraterecordsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagZq;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearCope;

  @NonNull
  public final LinearLayout linearDb;

  @NonNull
  public final LinearLayout linearZz;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Found like the other fields, by searching below the root, so it may sit at any depth of the
   * layout.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNamec;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  private GeneraterecordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagReturn,
      @NonNull ImageView imagZq, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearCope, @NonNull LinearLayout linearDb,
      @NonNull LinearLayout linearZz, @NonNull RelativeLayout relativeTop,
      @NonNull NestedScrollView scrollview, @NonNull TextView textContext,
      @NonNull TextView textName, @NonNull TextView textNamec, @NonNull TextView textTitle,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.imagReturn = imagReturn;
    this.imagZq = imagZq;
    this.linearButton = linearButton;
    this.linearCope = linearCope;
    this.linearDb = linearDb;
    this.linearZz = linearZz;
    this.relativeTop = relativeTop;
    this.scrollview = scrollview;
    this.textContext = textContext;
    this.textName = textName;
    this.textNamec = textNamec;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then has no parent until the caller
   * adds it.
   */
  @NonNull
  public static GeneraterecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneraterecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root rather than the parent, which
    // keeps the root that bind receives the same in both cases.
    View root = inflater.inflate(R.layout.generaterecords, parent, false);
    // When attachToParent is true a parent must be supplied, since it is used here without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneraterecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view still in "id".
    int id;
    missingId: {
      // Lookups search the root's descendants at any depth, and id is set first so that after a
      // break it holds the failed id. For example, if linear_db is missing, the message names
      // linear_db even if text_type is missing too, because linear_db is checked earlier.
      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_zq;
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new GeneraterecordsBinding((RelativeLayout) rootView, imagReturn, imagZq,
          linearButton, linearCope, linearDb, linearZz, relativeTop, scrollview, textContext,
          textName, textNamec, textTitle, textType);
    }
    // getResourceName turns the id left in id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
