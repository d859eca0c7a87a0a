/*
 * Binds the nicename_dialog layout, with a LinearLayout on top, to an EditText, an ImageView and a
 * TextView. inflate builds the tree and optionally adds it to a parent. bind then resolves the
 * three ids in the order edit_name, imag_gb, text_ok and either returns the binding or throws for
 * the first missing one.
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

public final class NicenameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imagGb;

  @NonNull
  public final TextView textOk;

  /**
   * Private; bind is the only path, so all three fields are non-null.
   */
  private NicenameDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull ImageView imagGb, @NonNull TextView textOk) {
    this.rootView = rootView;
    this.editName = editName;
    this.imagGb = imagGb;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nicename_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicenameDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_name;
      // An id that exists but belongs to a view that is not an EditText fails with
      // ClassCastException rather than the missing-view exception.
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      return new NicenameDialogBinding((LinearLayout) rootView, editName, imagGb, textOk);
    }
    // If edit_name is present but imag_gb is missing, text_ok is never looked up and the message
    // names imag_gb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
