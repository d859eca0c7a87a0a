/*
 * Binds the views of the aboutus layout to typed fields so callers reach them without their own
 * lookups. Both inflate methods end in bind, which finds each required child by ID and builds the
 * binding only when all five are present. If one is missing, bind throws a NullPointerException
 * naming the absent resource, so a layout change that drops or renames an ID fails at bind time
 * rather than at first use.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class AboutusBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imagReturn;

    @NonNull
    public final RelativeLayout relativeBb;

    @NonNull
    public final TextView textBb;

    @NonNull
    public final TextView textSize;

    @NonNull
    public final TextView textTitle;

    private AboutusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagReturn,
            @NonNull RelativeLayout relativeBb, @NonNull TextView textBb,
            @NonNull TextView textSize, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imagReturn = imagReturn;
        this.relativeBb = relativeBb;
        this.textBb = textBb;
        this.textSize = textSize;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created detached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the parent only supplies layout params,
        // and the root is added by hand below, which needs a non-null parent when the flag is
        // true.
        View root = inflater.inflate(R.layout.aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutusBinding bind(@NonNull View rootView) {
        // id always holds the ID last tried, so after a break it names the view that was not
        // found; if text_bb is missing, the message names that ID's resource.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one missing ID is
            // reported even when several are absent.
            id = R.id.imag_return;
            ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
            if (imagReturn == null) {
                break missingId;
            }

            id = R.id.relative_bb;
            RelativeLayout relativeBb = ViewBindings.findChildViewById(rootView, id);
            if (relativeBb == null) {
                break missingId;
            }

            id = R.id.text_bb;
            TextView textBb = ViewBindings.findChildViewById(rootView, id);
            if (textBb == null) {
                break missingId;
            }

            id = R.id.text_size;
            TextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new AboutusBinding((RelativeLayout) rootView, imagReturn, relativeBb, textBb,
                    textSize, textTitle);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
