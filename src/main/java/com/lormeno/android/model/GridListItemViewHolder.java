/*
 * Groups two image views of one grid item, an icon and an edit icon.
 */
package com.lormeno.android.model;

import android.widget.ImageView;

public class GridListItemViewHolder {
  public ImageView iconImage;
  public ImageView editIcon;
}
