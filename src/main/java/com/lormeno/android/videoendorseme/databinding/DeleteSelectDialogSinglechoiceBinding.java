/*
 * Binds a single-choice dialog row layout whose root is a TextView. That same view is exposed as
 * both the root and textTitle. bind does no lookup: it checks for null and casts the root twice.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class DeleteSelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private DeleteSelectDialogSinglechoiceBinding(@NonNull TextView rootView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteSelectDialogSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteSelectDialogSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row can get layout params from the parent, such as a list, without
    // being added to it unless asked.
    View root = inflater.inflate(R.layout.delete_select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // This check gives a null root a clear NullPointerException naming rootView instead of failing
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textTitle is the root view itself; any view that isn't a TextView makes this cast throw
    // ClassCastException.
    TextView textTitle = (TextView) rootView;
    return new DeleteSelectDialogSinglechoiceBinding((TextView) rootView, textTitle);
  }
}
