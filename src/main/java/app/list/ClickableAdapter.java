/*
 * RecyclerView adapter base with a shared log tag and an optional click listener whose interface
 * declares no methods.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import logging.LogUtil;

public abstract class ClickableAdapter<ViewHolderT extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<ViewHolderT> {
  public static final String TAG = LogUtil.createTag();

  public Listener listener;

  public interface Listener {}
}
