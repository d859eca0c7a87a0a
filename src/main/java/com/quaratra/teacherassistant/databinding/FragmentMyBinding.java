/*
 * Holds typed references to the twelve child views of the fragment_my layout and to its
 * LinearLayout root. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each child by id in turn and either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find.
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
import com.quaratra.teacherassistant.util.RoundImageView;

/**
 * Built only through bind, so no field of a returned instance is null.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id imag_logo must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imagLogo;

  @NonNull
  public final ImageView imagVip;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final RelativeLayout relativeGywm;

  @NonNull
  public final RelativeLayout relativeJbfk;

  @NonNull
  public final RelativeLayout relativeLxkf;

  @NonNull
  public final RelativeLayout relativeMysz;

  @NonNull
  public final RelativeLayout relativeYhxy;

  @NonNull
  public final RelativeLayout relativeYsxy;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Stores references without checks. The six RelativeLayout and three TextView parameters share
   * types, so the argument order in bind must match this signature.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imagLogo,
      @NonNull ImageView imagVip, @NonNull LinearLayout linearInfo,
      @NonNull RelativeLayout relativeGywm, @NonNull RelativeLayout relativeJbfk,
      @NonNull RelativeLayout relativeLxkf, @NonNull RelativeLayout relativeMysz,
      @NonNull RelativeLayout relativeYhxy, @NonNull RelativeLayout relativeYsxy,
      @NonNull TextView textId, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imagLogo = imagLogo;
    this.imagVip = imagVip;
    this.linearInfo = linearInfo;
    this.relativeGywm = relativeGywm;
    this.relativeJbfk = relativeJbfk;
    this.relativeLxkf = relativeLxkf;
    this.relativeMysz = relativeMysz;
    this.relativeYhxy = relativeYhxy;
    this.relativeYsxy = relativeYsxy;
    this.textId = textId;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, skipping the return.
    missingId: {
      id = R.id.imag_logo;
      RoundImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      id = R.id.imag_vip;
      ImageView imagVip = ViewBindings.findChildViewById(rootView, id);
      if (imagVip == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.relative_gywm;
      RelativeLayout relativeGywm = ViewBindings.findChildViewById(rootView, id);
      if (relativeGywm == null) {
        break missingId;
      }

      id = R.id.relative_jbfk;
      RelativeLayout relativeJbfk = ViewBindings.findChildViewById(rootView, id);
      if (relativeJbfk == null) {
        break missingId;
      }

      id = R.id.relative_lxkf;
      RelativeLayout relativeLxkf = ViewBindings.findChildViewById(rootView, id);
      if (relativeLxkf == null) {
        break missingId;
      }

      id = R.id.relative_mysz;
      RelativeLayout relativeMysz = ViewBindings.findChildViewById(rootView, id);
      if (relativeMysz == null) {
        break missingId;
      }

      id = R.id.relative_yhxy;
      RelativeLayout relativeYhxy = ViewBindings.findChildViewById(rootView, id);
      if (relativeYhxy == null) {
        break missingId;
      }

      id = R.id.relative_ysxy;
      RelativeLayout relativeYsxy = ViewBindings.findChildViewById(rootView, id);
      if (relativeYsxy == null) {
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

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new FragmentMyBinding((LinearLayout) rootView, imagLogo, imagVip, linearInfo,
          relativeGywm, relativeJbfk, relativeLxkf, relativeMysz, relativeYhxy, relativeYsxy,
          textId, textName, textTime);
    }
    // Produces a package:type/entry name, for example com.quaratra.teacherassistant:id/text_time
    // when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
