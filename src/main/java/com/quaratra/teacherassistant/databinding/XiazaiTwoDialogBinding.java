/*
 * Binds the xiazai_two_dialog layout to six typed fields. inflate creates the view tree and hands
 * its root to bind. bind finds each required child by ID and builds the holder only when all six
 * exist; otherwise it throws a NullPointerException naming the first missing ID. The layout's root
 * must be a LinearLayout, because bind casts to it.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class XiazaiTwoDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object that was passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView textvs;

  @NonNull
  public final ImageView topimg;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ProgressBar upprogressBar;

  /**
   * Only bind calls this, and only with non-null views, which is what makes the NonNull field
   * annotations hold.
   */
  private XiazaiTwoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textProgress,
      @NonNull TextView textname, @NonNull TextView textvs, @NonNull ImageView topimg,
      @NonNull ImageView tvCancel, @NonNull ProgressBar upprogressBar) {
    this.rootView = rootView;
    this.textProgress = textProgress;
    this.textname = textname;
    this.textvs = textvs;
    this.topimg = topimg;
    this.tvCancel = tvCancel;
    this.upprogressBar = upprogressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiazaiTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root element's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiazaiTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the layout's own root is returned. Attachment is done by hand
    // next, so bind receives the right view.
    View root = inflater.inflate(R.layout.xiazai_two_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiazaiTwoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so after a break it holds the first ID that was not found.
    // The order of lookups decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textname;
      TextView textname = ViewBindings.findChildViewById(rootView, id);
      if (textname == null) {
        break missingId;
      }

      id = R.id.textvs;
      TextView textvs = ViewBindings.findChildViewById(rootView, id);
      if (textvs == null) {
        break missingId;
      }

      id = R.id.topimg;
      ImageView topimg = ViewBindings.findChildViewById(rootView, id);
      if (topimg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.upprogressBar;
      ProgressBar upprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (upprogressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new XiazaiTwoDialogBinding((LinearLayout) rootView, textProgress, textname, textvs,
          topimg, tvCancel, upprogressBar);
    }
    // Converts the failed numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
