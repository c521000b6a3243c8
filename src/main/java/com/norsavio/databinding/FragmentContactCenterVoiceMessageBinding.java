/*
 * Binds the fragment_contact_center_voice_message layout, whose root must be a ConstraintLayout.
 * Each inflate overload produces the view tree and delegates to bind, which casts the root first,
 * then verifies required IDs one after another. It keeps the typed children callers use: a
 * countdown timer, cancel and confirm texts, a header bar, microphone and success images, a send
 * button, a conditions RecyclerView and three message TextViews. Any missing ID aborts with a
 * NullPointerException naming it, so bind never returns a partly filled binding.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetCountDownTimer;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

/**
 * Field names differ from the IDs they come from; the argument order in bind fixes which view
 * lands in which field.
 */
public final class FragmentContactCenterVoiceMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Read from the countdown_timer ID.
     */
    public final OpetCountDownTimer countDownTimer;
    /**
     * cancelText and confirmText are both FontTextView, from ftv_cancel and ftv_confirm; swapping
     * their constructor arguments would compile and bind each field to the other's view.
     */
    public final FontTextView cancelText;
    public final FontTextView confirmText;
    public final SecondaryHeaderBar headerBar;
    /**
     * microphoneImage comes from image_microphone and successImage from image_success;
     * image_circle_lines is checked but not kept.
     */
    public final ImageView microphoneImage;
    public final ImageView successImage;
    /**
     * Taken from the obtn_send ID.
     */
    public final OpetButton sendButton;
    public final RecyclerView conditionsList;
    /**
     * The three TextView fields map to tv_delete_record, tv_message and tv_recording_message, in
     * that order.
     */
    public final TextView deleteRecordText;
    public final TextView messageText;
    public final TextView recordingMessageText;

    /**
     * Assigns each argument directly, with no checks; the parameter order must match the order in
     * which bind passes the views.
     */
    public FragmentContactCenterVoiceMessageBinding(
            ConstraintLayout constraintLayout,
            OpetCountDownTimer opetCountDownTimer,
            FontTextView fontTextView,
            FontTextView fontTextView2,
            SecondaryHeaderBar secondaryHeaderBar,
            ImageView imageView,
            ImageView imageView2,
            OpetButton opetButton,
            RecyclerView recyclerView,
            TextView textView,
            TextView textView2,
            TextView textView3) {
        this.rootView = constraintLayout;
        this.countDownTimer = opetCountDownTimer;
        this.cancelText = fontTextView;
        this.confirmText = fontTextView2;
        this.headerBar = secondaryHeaderBar;
        this.microphoneImage = imageView;
        this.successImage = imageView2;
        this.sendButton = opetButton;
        this.conditionsList = recyclerView;
        this.deleteRecordText = textView;
        this.messageText = textView2;
        this.recordingMessageText = textView3;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent: the root gets no container layout parameters and is not attached.
     */
    public static FragmentContactCenterVoiceMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false so that bind receives the inflated root; when z is true, the
     * view is then added to viewGroup, which must not be null in that case.
     */
    public static FragmentContactCenterVoiceMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_contact_center_voice_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works like the other bindings, but casts the root before any lookup, so a root of another
     * class fails with ClassCastException even when every child is present. Each step records its
     * ID in i before searching, which keeps the error message pointing at the first missing view.
     */
    public static FragmentContactCenterVoiceMessageBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.cl_payment_settings_content;
        // cl_payment_settings_content is required only to be present; its reference is discarded.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_payment_settings_content)) != null) {
            i = R.id.countdown_timer;
            OpetCountDownTimer opetCountDownTimer = (OpetCountDownTimer) ViewBindings.findChildViewById(view, R.id.countdown_timer);
            if (opetCountDownTimer != null) {
                i = R.id.ftv_cancel;
                FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, R.id.ftv_cancel);
                if (fontTextView != null) {
                    i = R.id.ftv_confirm;
                    FontTextView fontTextView2 = (FontTextView) ViewBindings.findChildViewById(view, R.id.ftv_confirm);
                    if (fontTextView2 != null) {
                        i = R.id.gl_center_vertical;
                        // The Guideline cast means that a view of another class under
                        // gl_center_vertical throws ClassCastException rather than being skipped.
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_center_vertical)) != null) {
                            i = R.id.header_bar;
                            SecondaryHeaderBar secondaryHeaderBar = (SecondaryHeaderBar) ViewBindings.findChildViewById(view, R.id.header_bar);
                            if (secondaryHeaderBar != null) {
                                i = R.id.image_circle_lines;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_circle_lines)) != null) {
                                    i = R.id.image_microphone;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_microphone);
                                    if (imageView != null) {
                                        i = R.id.image_success;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_success);
                                        if (imageView2 != null) {
                                            i = R.id.obtn_send;
                                            OpetButton opetButton = (OpetButton) ViewBindings.findChildViewById(view, R.id.obtn_send);
                                            if (opetButton != null) {
                                                i = R.id.rc_conditions;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rc_conditions);
                                                if (recyclerView != null) {
                                                    i = R.id.sv_payment_settings;
                                                    // sv_payment_settings must be a ScrollView; like the
                                                    // checks from v_background through
                                                    // view_top_bg_aligner below, it is required but not
                                                    // stored.
                                                    if (((ScrollView) ViewBindings.findChildViewById(view, R.id.sv_payment_settings)) != null) {
                                                        i = R.id.tv_delete_record;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_delete_record);
                                                        if (textView != null) {
                                                            i = R.id.tv_message;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_recording_message;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recording_message);
                                                                if (textView3 != null) {
                                                                    i = R.id.v_background;
                                                                    // The background and aligner checks take no cast, so
                                                                    // any view class with the ID passes; deleting one
                                                                    // from the layout still makes bind throw.
                                                                    if (ViewBindings.findChildViewById(view, R.id.v_background) != null) {
                                                                        i = R.id.view_bottom_bg_aligner;
                                                                        if (ViewBindings.findChildViewById(view, R.id.view_bottom_bg_aligner) != null) {
                                                                            i = R.id.view_bottom_circleline_aligner;
                                                                            if (ViewBindings.findChildViewById(view, R.id.view_bottom_circleline_aligner) != null) {
                                                                                i = R.id.view_center_bg_aligner;
                                                                                if (ViewBindings.findChildViewById(view, R.id.view_center_bg_aligner) != null) {
                                                                                    i = R.id.view_top_bg_aligner;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.view_top_bg_aligner) != null) {
                                                                                        // Argument order follows the constructor: the two
                                                                                        // FontTextViews as cancel then confirm, the two
                                                                                        // ImageViews as microphone then success, and the
                                                                                        // three TextViews as delete record, message,
                                                                                        // recording message.
                                                                                        return new FragmentContactCenterVoiceMessageBinding(constraintLayout, opetCountDownTimer, fontTextView, fontTextView2, secondaryHeaderBar, imageView, imageView2, opetButton, recyclerView, textView, textView2, textView3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without tv_message gets past tv_delete_record, sets i to
        // R.id.tv_message, finds null and falls through to here, so the message ends with the
        // resource name of tv_message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
