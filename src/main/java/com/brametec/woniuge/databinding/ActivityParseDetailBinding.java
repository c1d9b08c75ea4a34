/*
 * Binds the twenty-two views of the activity_parse_detail layout to typed fields, including two
 * lists, several images and text views, an input field and an included toolbar. inflate creates
 * the view tree and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each view by id, turns the included toolbar into a nested
 * ToolbarNoLineBinding, and either returns an instance with every field set or throws naming the
 * first missing id. Callers then read the fields directly; nothing here changes view state.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

// 解读详情
/**
 * activity_parse_detail.xml
 *
 */
public final class ActivityParseDetailBinding implements ViewBinding {
  /**
   * Root of the layout, readable only through getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSendMessage;

  /**
   * Included toolbar, held as a ToolbarNoLineBinding that bind builds from the include's root
   * view.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivParseLike;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llParseInfo;

  @NonNull
  public final LinearLayout llStoryInfo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvParseCity;

  @NonNull
  public final TextView tvParseContent;

  @NonNull
  public final TextView tvParseHouseName;

  @NonNull
  public final TextView tvParsePrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStoryClientName;

  @NonNull
  public final TextView tvStoryHouseName;

  /**
   * Takes the root plus twenty-two views in the same order that bind looks them up. Many of these
   * views share a type, such as the eleven TextViews, so arguments swapped in bind's call would
   * still compile and silently put views into the wrong fields.
   */
  private ActivityParseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSendMessage, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull ImageView ivParseLike, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llParseInfo, @NonNull LinearLayout llStoryInfo,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvCommonList,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvBrowseNum, @NonNull TextView tvCommonNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvParseCity, @NonNull TextView tvParseContent,
      @NonNull TextView tvParseHouseName, @NonNull TextView tvParsePrice, @NonNull TextView tvSend,
      @NonNull TextView tvStoryClientName, @NonNull TextView tvStoryHouseName) {
    this.rootView = rootView;
    this.etSendMessage = etSendMessage;
    this.includeToolbar = includeToolbar;
    this.ivParseLike = ivParseLike;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llEmpty = llEmpty;
    this.llLike = llLike;
    this.llParseInfo = llParseInfo;
    this.llStoryInfo = llStoryInfo;
    this.rlVideo = rlVideo;
    this.rvCommonList = rvCommonList;
    this.rvPicture = rvPicture;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCommonNum = tvCommonNum;
    this.tvLikeNum = tvLikeNum;
    this.tvParseCity = tvParseCity;
    this.tvParseContent = tvParseContent;
    this.tvParseHouseName = tvParseHouseName;
    this.tvParsePrice = tvParsePrice;
    this.tvSend = tvSend;
    this.tvStoryClientName = tvStoryClientName;
    this.tvStoryHouseName = tvStoryHouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot in every case, since with true LayoutInflater returns the
    // parent, which bind would then search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.activity_parse_detail, parent, false);
    // Callers passing true must also pass a parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view may already sit inside the parent here, but findViewById on root still searches
    // only the inflated subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityParseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out to the throw after the block. For
    // example, if both ll_like and tv_send were absent, id would still hold ll_like's id and the
    // message would name ll_like.
    missingId: {
      id = R.id.et_send_message;
      EditText etSendMessage = rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built as soon as the include view is found and before the remaining lookups, so anything
      // ToolbarNoLineBinding.bind throws comes ahead of checks on the later ids.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_parse_like;
      ImageView ivParseLike = rootView.findViewById(id);
      if (ivParseLike == null) {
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_parse_info;
      LinearLayout llParseInfo = rootView.findViewById(id);
      if (llParseInfo == null) {
        break missingId;
      }

      id = R.id.ll_story_info;
      LinearLayout llStoryInfo = rootView.findViewById(id);
      if (llStoryInfo == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_common_list;
      RecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = rootView.findViewById(id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_common_num;
      TextView tvCommonNum = rootView.findViewById(id);
      if (tvCommonNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_parse_city;
      TextView tvParseCity = rootView.findViewById(id);
      if (tvParseCity == null) {
        break missingId;
      }

      id = R.id.tv_parse_content;
      TextView tvParseContent = rootView.findViewById(id);
      if (tvParseContent == null) {
        break missingId;
      }

      id = R.id.tv_parse_house_name;
      TextView tvParseHouseName = rootView.findViewById(id);
      if (tvParseHouseName == null) {
        break missingId;
      }

      id = R.id.tv_parse_price;
      TextView tvParsePrice = rootView.findViewById(id);
      if (tvParsePrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_story_client_name;
      TextView tvStoryClientName = rootView.findViewById(id);
      if (tvStoryClientName == null) {
        break missingId;
      }

      id = R.id.tv_story_house_name;
      TextView tvStoryHouseName = rootView.findViewById(id);
      if (tvStoryHouseName == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a missing id is reported before a
      // wrong root type would be.
      return new ActivityParseDetailBinding((LinearLayout) rootView, etSendMessage,
          binding_includeToolbar, ivParseLike, ivVideoCover, ivVideoPlay, llEmpty, llLike,
          llParseInfo, llStoryInfo, rlVideo, rvCommonList, rvPicture, tvBrowseNum, tvCommonNum,
          tvLikeNum, tvParseCity, tvParseContent, tvParseHouseName, tvParsePrice, tvSend,
          tvStoryClientName, tvStoryHouseName);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
