/*
 * Wraps the content_activity_instructions_set layout, whose root is a NestedScrollView. It exposes
 * five Buttons, five CheckBoxes (including remember), two TextViews, a Volley NetworkImageView and
 * the FrameLayout around it. inflate builds the tree, attaches it only on request and passes it to
 * bind. bind resolves all fourteen children in declaration order and throws on the first one
 * absent, so callers can use every field without null checks. Each bind call returns a new wrapper
 * over the same views; nothing is cached.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.lormeno.android.videoendorseme.R;

public final class ContentActivityInstructionsSetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; a layout with any other root
   * fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button17;

  @NonNull
  public final Button buttonnext;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  /**
   * Typed as Volley's NetworkImageView, so callers can use that class's methods without casting,
   * and the layout entry must be that class or a subclass.
   */
  @NonNull
  public final NetworkImageView imageViewAvatar;

  /**
   * The container around imageViewAvatar, looked up separately and required like the other
   * children.
   */
  @NonNull
  public final FrameLayout imageViewAvatarFrame;

  /**
   * A CheckBox like checkBox2 to checkBox5, kept as its own field under its layout id.
   */
  @NonNull
  public final CheckBox remember;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewName;

  private ContentActivityInstructionsSetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button1, @NonNull Button button12, @NonNull Button button13,
      @NonNull Button button17, @NonNull Button buttonnext, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull NetworkImageView imageViewAvatar, @NonNull FrameLayout imageViewAvatarFrame,
      @NonNull CheckBox remember, @NonNull TextView textView24, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button12 = button12;
    this.button13 = button13;
    this.button17 = button17;
    this.buttonnext = buttonnext;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarFrame = imageViewAvatarFrame;
    this.remember = remember;
    this.textView24 = textView24;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityInstructionsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityInstructionsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the NestedScrollView root, which bind casts.
    View root = inflater.inflate(R.layout.content_activity_instructions_set, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityInstructionsSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fourteen lookups run in a fixed order, each setting id first. If only textViewName is
      // missing, the first thirteen succeed and the thrown message names textViewName.
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button12;
      Button button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      Button button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button17;
      Button button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.buttonnext;
      Button buttonnext = rootView.findViewById(id);
      if (buttonnext == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = rootView.findViewById(id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = rootView.findViewById(id);
      if (checkBox5 == null) {
        break missingId;
      }

      // findViewById here is generic, so a layout whose imageViewAvatar is a plain ImageView fails
      // with a ClassCastException rather than the missing-view exception.
      id = R.id.imageViewAvatar;
      NetworkImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewAvatarFrame;
      FrameLayout imageViewAvatarFrame = rootView.findViewById(id);
      if (imageViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.remember;
      CheckBox remember = rootView.findViewById(id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only once all fourteen views are found; the constructor stores them as they are.
      return new ContentActivityInstructionsSetBinding((NestedScrollView) rootView, button1, button12,
          button13, button17, buttonnext, checkBox2, checkBox3, checkBox4, checkBox5, imageViewAvatar,
          imageViewAvatarFrame, remember, textView24, textViewName);
    }
    // The resource name rather than the integer id goes into the exception, so the failing entry
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
