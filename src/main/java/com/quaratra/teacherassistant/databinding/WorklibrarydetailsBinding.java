/*
 * Binds the worklibrarydetails layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up twelve required child views by ID and, only
 * when every one is found, stores them with the root in a holder whose fields never change
 * afterwards. Callers reach the views through the public final fields and the tree through
 * getRoot. If any one child is absent, the whole binding fails with a NullPointerException naming
 * that ID, so this class and the layout must change together whenever a view is added, renamed or
 * removed.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quaratra.teacherassistant.R;

public final class WorklibrarydetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagSc;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final TextView textBc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZjsm;

  @NonNull
  public final TextView textZjtitle;

  @NonNull
  public final DefaultTimeBar videoProgressBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * twelve lookups returned non-null views.
   */
  private WorklibrarydetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull ImageView exoReplay, @NonNull ImageView imagReturn,
      @NonNull ImageView imagSc, @NonNull ProgressBar loadingProgress,
      @NonNull StyledPlayerView styledPlayerView, @NonNull TextView textBc,
      @NonNull TextView textTitle, @NonNull TextView textZjsm, @NonNull TextView textZjtitle,
      @NonNull DefaultTimeBar videoProgressBar) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoReplay = exoReplay;
    this.imagReturn = imagReturn;
    this.imagSc = imagSc;
    this.loadingProgress = loadingProgress;
    this.styledPlayerView = styledPlayerView;
    this.textBc = textBc;
    this.textTitle = textTitle;
    this.textZjsm = textZjsm;
    this.textZjtitle = textZjtitle;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorklibrarydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorklibrarydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the layout's own root rather than the parent.
    // Attaching is done separately below, which keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.worklibrarydetails, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorklibrarydetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found. Lookups run in this fixed order and stop at the first miss; for example,
    // a missing imag_sc means the later views are never searched.
    missingId: {
      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_sc;
      ImageView imagSc = ViewBindings.findChildViewById(rootView, id);
      if (imagSc == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.text_bc;
      TextView textBc = ViewBindings.findChildViewById(rootView, id);
      if (textBc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zjsm;
      TextView textZjsm = ViewBindings.findChildViewById(rootView, id);
      if (textZjsm == null) {
        break missingId;
      }

      id = R.id.text_zjtitle;
      TextView textZjtitle = ViewBindings.findChildViewById(rootView, id);
      if (textZjtitle == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      DefaultTimeBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded.
      return new WorklibrarydetailsBinding((RelativeLayout) rootView, exoPause, exoPlay, exoReplay,
          imagReturn, imagSc, loadingProgress, styledPlayerView, textBc, textTitle, textZjsm,
          textZjtitle, videoProgressBar);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the exception
    // message names the view, for example one ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
