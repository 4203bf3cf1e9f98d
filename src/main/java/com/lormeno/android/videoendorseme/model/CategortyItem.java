/*
 * Describes a recording category as an id string, a display name, a details text and a drawable
 * resource ID, and supplies the fixed list of four categories. The class is Serializable, which a
 * CurrentRecording holding one needs in order to serialize.
 */
package com.lormeno.android.videoendorseme.model;

import com.lormeno.android.videoendorseme.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A recording category with its display text and icon.
 */
public class CategortyItem implements Serializable {

  public final String id;
  public final String content;
  public final String details;
  public final int resId;

  public CategortyItem(String id, String content, String details, int resId) {
    this.id = id;
    this.content = content;
    this.details = details;
    this.resId = resId;
  }

  /**
   * Anything that renders an item through toString shows the display name.
   */
  @Override
  public String toString() {
    return content;
  }


  /**
   * Builds a new list on each call, so a caller can change its copy without affecting others. The
   * items come in order with ids "1" to "4" and empty details.
   */
  public static ArrayList<CategortyItem> getItems() {
    ArrayList<CategortyItem> ITEMS = new ArrayList<CategortyItem>();
    ITEMS.add(new CategortyItem("1", "Client Testimonials", "", R.drawable.ic_category_1a));
    ITEMS.add(new CategortyItem("2", "Employee Training", "", R.drawable.ic_category_2a));
    ITEMS.add(new CategortyItem("3", "Company News", "", R.drawable.ic_category_3a));
    ITEMS.add(new CategortyItem("4", "Other", "", R.drawable.ic_category_4a));
    return ITEMS;
  }
}
