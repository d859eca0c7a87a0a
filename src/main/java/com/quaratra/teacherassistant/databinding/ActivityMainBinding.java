/*
 * Binds the activity_main layout to typed fields: a content FrameLayout, ImageView, TextView and
 * LinearLayout fields for home, member and my, one more LinearLayout, and a plain View named vc.
 * inflate builds the view tree and hands it to bind, which looks up each child by ID in a fixed
 * order and constructs the binding only after all have been found. The first absent ID stops the
 * search and is reported in a NullPointerException with its resource name. relativeBackhome is not
 * looked up; it is the root view itself.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object as relativeBackhome; both come from casting the root view in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView imagHome;

    @NonNull
    public final ImageView imagMember;

    @NonNull
    public final ImageView imagMy;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearHome;

    @NonNull
    public final LinearLayout linearMember;

    @NonNull
    public final LinearLayout linearMy;

    /**
     * Never fails the missing-ID check, because bind assigns the root here instead of searching
     * for a child.
     */
    @NonNull
    public final RelativeLayout relativeBackhome;

    @NonNull
    public final TextView textHome;

    @NonNull
    public final TextView textMember;

    @NonNull
    public final TextView textMy;

    /**
     * Typed only as View, so any view class carrying the vc ID satisfies bind.
     */
    @NonNull
    public final View vc;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
            @NonNull ImageView imagHome, @NonNull ImageView imagMember, @NonNull ImageView imagMy,
            @NonNull LinearLayout linear, @NonNull LinearLayout linearHome,
            @NonNull LinearLayout linearMember, @NonNull LinearLayout linearMy,
            @NonNull RelativeLayout relativeBackhome, @NonNull TextView textHome,
            @NonNull TextView textMember, @NonNull TextView textMy, @NonNull View vc) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.imagHome = imagHome;
        this.imagMember = imagMember;
        this.imagMy = imagMy;
        this.linear = linear;
        this.linearHome = linearHome;
        this.linearMember = linearMember;
        this.linearMy = linearMy;
        this.relativeBackhome = relativeBackhome;
        this.textHome = textHome;
        this.textMember = textMember;
        this.textMy = textMy;
        this.vc = vc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false in every case; when attachToParent is true the root is added
        // explicitly, which fails with a null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it names the failing view; a
        // layout without imag_member leaves id at R.id.imag_member and the exception message gives
        // that resource name.
        int id;
        missingId: {
            // Children are checked in this order and the search stops at the first one missing, so
            // only one absent ID is reported even if several are gone.
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.imag_home;
            ImageView imagHome = ViewBindings.findChildViewById(rootView, id);
            if (imagHome == null) {
                break missingId;
            }

            id = R.id.imag_member;
            ImageView imagMember = ViewBindings.findChildViewById(rootView, id);
            if (imagMember == null) {
                break missingId;
            }

            id = R.id.imag_my;
            ImageView imagMy = ViewBindings.findChildViewById(rootView, id);
            if (imagMy == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear_home;
            LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
            if (linearHome == null) {
                break missingId;
            }

            id = R.id.linear_member;
            LinearLayout linearMember = ViewBindings.findChildViewById(rootView, id);
            if (linearMember == null) {
                break missingId;
            }

            id = R.id.linear_my;
            LinearLayout linearMy = ViewBindings.findChildViewById(rootView, id);
            if (linearMy == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a RelativeLayout throws
            // ClassCastException here before the remaining lookups.
            RelativeLayout relativeBackhome = (RelativeLayout) rootView;

            id = R.id.text_home;
            TextView textHome = ViewBindings.findChildViewById(rootView, id);
            if (textHome == null) {
                break missingId;
            }

            id = R.id.text_member;
            TextView textMember = ViewBindings.findChildViewById(rootView, id);
            if (textMember == null) {
                break missingId;
            }

            id = R.id.text_my;
            TextView textMy = ViewBindings.findChildViewById(rootView, id);
            if (textMy == null) {
                break missingId;
            }

            id = R.id.vc;
            View vc = ViewBindings.findChildViewById(rootView, id);
            if (vc == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the root is passed twice, as rootView
            // and as relativeBackhome.
            return new ActivityMainBinding((RelativeLayout) rootView, flContent, imagHome,
                    imagMember, imagMy, linear, linearHome, linearMember, linearMy,
                    relativeBackhome, textHome, textMember, textMy, vc);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, which
        // keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
