/*
 * Binds the view_opedo_assistant_input layout to final fields: a ConstraintLayout with a message
 * field, mic, send, disabled-send and cancel icons, an audio area, and a recording wave view. Both
 * inflate overloads route through bind, which checks eleven children by id in a fixed sequence
 * before wrapping the root. Seven of the views it finds reach the constructor. Any absent id ends
 * bind with a NullPointerException that names it.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.assistant.presentation.audio.RecordingWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpedoAssistantInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioArea;

  @NonNull
  public final FontTextView cancelIcon;

  @NonNull
  public final FontTextView micIcon;

  @NonNull
  public final FontTextView sendIcon;

  @NonNull
  public final FontTextView sendIconDisable;

  @NonNull
  public final RecordingWaveView recordingWave;

  @NonNull
  public final EditText slivMessage;

  /**
   * The parameters map onto fields with different names: audioArea fills clAudioArea and message
   * fills slivMessage. Their order follows the field declarations.
   */
  public ViewOpedoAssistantInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioArea, @NonNull FontTextView cancelIcon,
      @NonNull FontTextView micIcon, @NonNull FontTextView sendIcon,
      @NonNull FontTextView sendIconDisable, @NonNull RecordingWaveView recordingWave,
      @NonNull EditText message) {
    this.rootView = rootView;
    this.clAudioArea = audioArea;
    this.cancelIcon = cancelIcon;
    this.micIcon = micIcon;
    this.sendIcon = sendIcon;
    this.sendIconDisable = sendIconDisable;
    this.recordingWave = recordingWave;
    this.slivMessage = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpedoAssistantInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpedoAssistantInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attaching
    // happens afterwards through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_opedo_assistant_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpedoAssistantInputBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cl_audio_area;
      ConstraintLayout clAudioArea = ViewBindings.findChildViewById(rootView, id);
      if (clAudioArea == null) {
        break missingId;
      }

      // The input container must exist but is not kept. The same holds for the keyboard image, the
      // left image and the button row looked up below.
      id = R.id.cl_input_container;
      ConstraintLayout clInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInputContainer == null) {
        break missingId;
      }

      id = R.id.ftv_cancel_icon;
      FontTextView ftvCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ftvCancelIcon == null) {
        break missingId;
      }

      id = R.id.ftv_mic_icon;
      FontTextView ftvMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ftvMicIcon == null) {
        break missingId;
      }

      id = R.id.ftv_send_icon;
      FontTextView ftvSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ftvSendIcon == null) {
        break missingId;
      }

      id = R.id.ftv_send_icon_disable;
      FontTextView ftvSendIconDisable = ViewBindings.findChildViewById(rootView, id);
      if (ftvSendIconDisable == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_opedoasistantinput_left_image;
      ImageView ivOpedoasistantinputLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOpedoasistantinputLeftImage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The root is cast only after nine lookups pass. A missing child among those is therefore
      // reported before a root that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.recording_wave;
      RecordingWaveView recordingWave = ViewBindings.findChildViewById(rootView, id);
      if (recordingWave == null) {
        break missingId;
      }

      id = R.id.sliv_message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The seven views go in the order the constructor declares them. Swapping two FontTextView
      // arguments would still compile but would put the wrong icon in a field.
      return new ViewOpedoAssistantInputBinding(rootView_, clAudioArea,
          ftvCancelIcon, ftvMicIcon, ftvSendIcon, ftvSendIconDisable, recordingWave, message);
    }
    // The label break leaves id at the failed lookup's value. For example, a missing
    // ftv_send_icon_disable yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
