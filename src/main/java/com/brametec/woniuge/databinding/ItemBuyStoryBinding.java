/*
 * Wraps one inflated item_buy_story row and holds direct references to its twelve id-bearing child
 * views, so callers read fields instead of searching the view tree each time. Both inflate
 * overloads build the view tree from the layout and then hand its root to bind, which is the one
 * place the children are looked up and checked. bind returns an instance only when every listed id
 * resolves under the root; otherwise it throws and names the first id that failed. The fields are
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemBuyStoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemParseLike;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llItemParseLike;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvItemBuyStoryImages;

  @NonNull
  public final TextView tvItemBuyStoryClient;

  @NonNull
  public final TextView tvItemBuyStoryContent;

  @NonNull
  public final TextView tvItemBuyStoryHouse;

  @NonNull
  public final TextView tvItemStoryBrowseNum;

  @NonNull
  public final TextView tvItemStoryCommentNum;

  @NonNull
  public final TextView tvItemStoryLikeNum;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it;
   * the argument order must match the order bind passes them.
   */
  private ItemBuyStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemParseLike,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llItemParseLike, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvItemBuyStoryImages, @NonNull TextView tvItemBuyStoryClient,
      @NonNull TextView tvItemBuyStoryContent, @NonNull TextView tvItemBuyStoryHouse,
      @NonNull TextView tvItemStoryBrowseNum, @NonNull TextView tvItemStoryCommentNum,
      @NonNull TextView tvItemStoryLikeNum) {
    this.rootView = rootView;
    this.ivItemParseLike = ivItemParseLike;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llItemParseLike = llItemParseLike;
    this.rlVideo = rlVideo;
    this.rvItemBuyStoryImages = rvItemBuyStoryImages;
    this.tvItemBuyStoryClient = tvItemBuyStoryClient;
    this.tvItemBuyStoryContent = tvItemBuyStoryContent;
    this.tvItemBuyStoryHouse = tvItemBuyStoryHouse;
    this.tvItemStoryBrowseNum = tvItemStoryBrowseNum;
    this.tvItemStoryCommentNum = tvItemStoryCommentNum;
    this.tvItemStoryLikeNum = tvItemStoryLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The parent is still passed so it can supply layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_buy_story, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      // The row is added as the parent's last child before bind runs, so a bind failure leaves the
      // row already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, not only one produced by inflate.
   * findViewById checks the root itself and all of its descendants.
   */
  @NonNull
  public static ItemBuyStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    // Every failed lookup jumps out of this labelled block. The local variable of the same name
    // below does not clash, because labels and variables live in separate namespaces.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that was not found.
      // For example, if iv_item_parse_like and iv_video_cover exist but iv_video_play does not,
      // the third check breaks with id set to iv_video_play's id.
      id = R.id.iv_item_parse_like;
      // The cast is checked only at runtime: a view with this id that is not an ImageView throws
      // ClassCastException instead of reaching the null check.
      ImageView ivItemParseLike = (ImageView) rootView.findViewById(id);
      if (ivItemParseLike == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_item_parse_like;
      LinearLayout llItemParseLike = (LinearLayout) rootView.findViewById(id);
      if (llItemParseLike == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_item_buy_story_images;
      // The cast needs the layout to declare the androidx RecyclerView class for this id.
      RecyclerView rvItemBuyStoryImages = (RecyclerView) rootView.findViewById(id);
      if (rvItemBuyStoryImages == null) {
        break missingId;
      }

      id = R.id.tv_item_buy_story_client;
      TextView tvItemBuyStoryClient = (TextView) rootView.findViewById(id);
      if (tvItemBuyStoryClient == null) {
        break missingId;
      }

      id = R.id.tv_item_buy_story_content;
      TextView tvItemBuyStoryContent = (TextView) rootView.findViewById(id);
      if (tvItemBuyStoryContent == null) {
        break missingId;
      }

      id = R.id.tv_item_buy_story_house;
      TextView tvItemBuyStoryHouse = (TextView) rootView.findViewById(id);
      if (tvItemBuyStoryHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_story_browse_num;
      TextView tvItemStoryBrowseNum = (TextView) rootView.findViewById(id);
      if (tvItemStoryBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_story_comment_num;
      TextView tvItemStoryCommentNum = (TextView) rootView.findViewById(id);
      if (tvItemStoryCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_item_story_like_num;
      TextView tvItemStoryLikeNum = (TextView) rootView.findViewById(id);
      if (tvItemStoryLikeNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemBuyStoryBinding((LinearLayout) rootView, ivItemParseLike, ivVideoCover,
          ivVideoPlay, llItemParseLike, rlVideo, rvItemBuyStoryImages, tvItemBuyStoryClient,
          tvItemBuyStoryContent, tvItemBuyStoryHouse, tvItemStoryBrowseNum, tvItemStoryCommentNum,
          tvItemStoryLikeNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no
    // try/catch, but a layout that does not match crashes at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
