/*
 * Holds the choices for one recording in progress: the category, the profile and that profile's
 * index. It is Serializable so it can be handed between components as one object. The TYPE_
 * constants are string tags for video, photo and audio recordings. A new instance has a null
 * category and profile and an index of -1.
 */
package com.lormeno.android.videoendorseme.model;

import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;

import java.io.Serializable;

public class CurrentRecording implements Serializable {

  public static final String TYPE_VIDEO = "RECORDING_TYPE_VIDEO";
  public static final String TYPE_PHOTO = "RECORDING_TYPE_PHOTO";
  public static final String TYPE_AUDIO = "RECORDING_TYPE_AUDIO";
  /**
   * Must stay Serializable; CategortyItem is, so a recording with a category set can be
   * serialized.
   */
  private CategortyItem category;
  private GoditsmeProfile profile;
  /**
   * Index of the profile this recording belongs to; -1 if none has been set.
   */
  private int indexGoditsmeProfile = -1;

  public CurrentRecording() {

  }

  public CategortyItem getCategory() {
    return category;
  }

  public void setCategory(CategortyItem category) {
    this.category = category;
  }

  public GoditsmeProfile getProfile() {
    return profile;
  }

  public void setProfile(GoditsmeProfile profile) {
    this.profile = profile;
  }

  /**
   * Set separately from the profile; nothing here checks that the index and the profile refer to
   * the same entry.
   */
  public void setIndexGoditsmeProfile(int indexGoditsmeProfile) {
    this.indexGoditsmeProfile = indexGoditsmeProfile;
  }

  public int getIndexGoditsmeProfile() {
    return indexGoditsmeProfile;
  }
}
