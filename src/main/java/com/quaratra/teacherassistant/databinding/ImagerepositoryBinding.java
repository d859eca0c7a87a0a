/*
 * Binds the imagerepository layout, whose top view is a LinearLayout, to eight typed child
 * references. These include a SmartRefreshLayout, the app's own ClassicsHeader and ClassicsFooter,
 * and a RecyclerView. Both inflate overloads build the tree and hand it to bind. bind resolves
 * each id in a fixed order and either constructs the binding or throws for the first id it could
 * not find. A binding only holds these references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.util.ClassicsFooter;
import com.quaratra.teacherassistant.util.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ImagerepositoryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ClassicsHeader clssheader;

  @NonNull
  public final SmartRefreshLayout fbrefresh;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final LinearLayout linearYc;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textCreate;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, so each field is set once to a view already checked for null.
   */
  private ImagerepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ClassicsHeader clssheader,
      @NonNull SmartRefreshLayout fbrefresh, @NonNull ImageView imagReturn,
      @NonNull LinearLayout linearYc, @NonNull RecyclerView listView, @NonNull TextView textCreate,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.clssheader = clssheader;
    this.fbrefresh = fbrefresh;
    this.imagReturn = imagReturn;
    this.linearYc = linearYc;
    this.listView = listView;
    this.textCreate = textCreate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagerepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagerepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call because with true LayoutInflater returns the parent,
    // not the inflated top view that bind casts.
    View root = inflater.inflate(R.layout.imagerepository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagerepositoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.classicsfooter;
      // The lookup's return type is inferred from the variable. A view with this id but of another
      // class therefore fails with ClassCastException here, before reaching the null check.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.clssheader;
      ClassicsHeader clssheader = ViewBindings.findChildViewById(rootView, id);
      if (clssheader == null) {
        break missingId;
      }

      id = R.id.fbrefresh;
      SmartRefreshLayout fbrefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbrefresh == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.linear_yc;
      LinearLayout linearYc = ViewBindings.findChildViewById(rootView, id);
      if (linearYc == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Returning from inside the labelled block skips the throw below; only a break reaches it,
      // and this line runs only when all eight lookups succeed.
      return new ImagerepositoryBinding((LinearLayout) rootView, classicsfooter, clssheader,
          fbrefresh, imagReturn, linearYc, listView, textCreate, textTitle);
    }
    // getResourceName turns the int id into its resource name for the message. id holds the id of
    // the lookup that failed, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
