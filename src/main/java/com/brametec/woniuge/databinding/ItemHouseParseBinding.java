/*
 * Holds typed references to the views of the item_house_parse layout, whose root is a
 * LinearLayout, and a nested binding for an included planner section. inflate builds the layout
 * and hands its root to bind. bind resolves fifteen IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The include_planner view is not stored
 * directly: bind wraps it with ItemPlannerBinding.bind, so callers reach its children through
 * includePlanner. Every field is final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHouseParseBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clParseResource;

  /**
   * Holds a binding for the included view rather than the view itself, so the planner's children
   * are reached through its own fields.
   */
  @NonNull
  public final ItemPlannerBinding includePlanner;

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

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemHouseParseImages;

  @NonNull
  public final TextView tvItemHouseCity;

  @NonNull
  public final TextView tvItemHouseParseContent;

  @NonNull
  public final TextView tvItemHouseParseTitle;

  @NonNull
  public final TextView tvItemHousePrice;

  @NonNull
  public final TextView tvItemParseBrowseNum;

  @NonNull
  public final TextView tvItemParseCommentNum;

  @NonNull
  public final TextView tvItemParseLikeNum;

  private ItemHouseParseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clParseResource, @NonNull ItemPlannerBinding includePlanner,
      @NonNull ImageView ivItemParseLike, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llItemParseLike,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvItemHouseParseImages,
      @NonNull TextView tvItemHouseCity, @NonNull TextView tvItemHouseParseContent,
      @NonNull TextView tvItemHouseParseTitle, @NonNull TextView tvItemHousePrice,
      @NonNull TextView tvItemParseBrowseNum, @NonNull TextView tvItemParseCommentNum,
      @NonNull TextView tvItemParseLikeNum) {
    this.rootView = rootView;
    this.clParseResource = clParseResource;
    this.includePlanner = includePlanner;
    this.ivItemParseLike = ivItemParseLike;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llItemParseLike = llItemParseLike;
    this.rlVideo = rlVideo;
    this.rvItemHouseParseImages = rvItemHouseParseImages;
    this.tvItemHouseCity = tvItemHouseCity;
    this.tvItemHouseParseContent = tvItemHouseParseContent;
    this.tvItemHouseParseTitle = tvItemHouseParseTitle;
    this.tvItemHousePrice = tvItemHousePrice;
    this.tvItemParseBrowseNum = tvItemParseBrowseNum;
    this.tvItemParseCommentNum = tvItemParseCommentNum;
    this.tvItemParseLikeNum = tvItemParseLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseParseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so the root's layout_ attributes get no container params and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root instead of the parent;
    // the optional attach happens in the next step, and bind always receives the item root.
    View root = inflater.inflate(R.layout.item_house_parse, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseParseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and each one first sets id. The first null result breaks
    // out with id still naming that view; for example, a missing rl_video leaves id at
    // R.id.rl_video and skips every lookup after it.
    missingId: {
      id = R.id.cl_parse_resource;
      ConstraintLayout clParseResource = rootView.findViewById(id);
      if (clParseResource == null) {
        break missingId;
      }

      id = R.id.include_planner;
      // Looked up as a plain View because the included layout is handed whole to
      // ItemPlannerBinding.bind below.
      View includePlanner = rootView.findViewById(id);
      if (includePlanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the included
      // layout leaves bind here and never reaches the missing-ID message below.
      ItemPlannerBinding binding_includePlanner = ItemPlannerBinding.bind(includePlanner);

      id = R.id.iv_item_parse_like;
      ImageView ivItemParseLike = rootView.findViewById(id);
      if (ivItemParseLike == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_item_parse_like;
      LinearLayout llItemParseLike = rootView.findViewById(id);
      if (llItemParseLike == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_item_house_parse_images;
      RecyclerView rvItemHouseParseImages = rootView.findViewById(id);
      if (rvItemHouseParseImages == null) {
        break missingId;
      }

      id = R.id.tv_item_house_city;
      TextView tvItemHouseCity = rootView.findViewById(id);
      if (tvItemHouseCity == null) {
        break missingId;
      }

      id = R.id.tv_item_house_parse_content;
      TextView tvItemHouseParseContent = rootView.findViewById(id);
      if (tvItemHouseParseContent == null) {
        break missingId;
      }

      id = R.id.tv_item_house_parse_title;
      TextView tvItemHouseParseTitle = rootView.findViewById(id);
      if (tvItemHouseParseTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_house_price;
      TextView tvItemHousePrice = rootView.findViewById(id);
      if (tvItemHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_parse_browse_num;
      TextView tvItemParseBrowseNum = rootView.findViewById(id);
      if (tvItemParseBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_parse_comment_num;
      TextView tvItemParseCommentNum = rootView.findViewById(id);
      if (tvItemParseCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_item_parse_like_num;
      TextView tvItemParseLikeNum = rootView.findViewById(id);
      if (tvItemParseLikeNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException, after every lookup has run.
      return new ItemHouseParseBinding((LinearLayout) rootView, clParseResource,
          binding_includePlanner, ivItemParseLike, ivVideoCover, ivVideoPlay, llItemParseLike,
          rlVideo, rvItemHouseParseImages, tvItemHouseCity, tvItemHouseParseContent,
          tvItemHouseParseTitle, tvItemHousePrice, tvItemParseBrowseNum, tvItemParseCommentNum,
          tvItemParseLikeNum);
    }
    // id holds the first missing ID, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
