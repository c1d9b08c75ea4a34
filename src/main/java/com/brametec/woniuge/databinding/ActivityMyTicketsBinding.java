/*
 * Gives typed access to the activity_my_tickets layout: a LinearLayout root holding an included
 * toolbar, one ImageView and five TextViews. inflate creates the tree and defers to bind. bind
 * looks up the seven children one by one, wraps the toolbar include in ToolbarHasLineBinding, and
 * either returns a binding with every field set or throws naming the first missing id. Nothing is
 * cached beyond the final fields, so each bind call repeats all seven lookups.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityMyTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivMyTickets;

  @NonNull
  public final TextView tvMyTicketsCode;

  @NonNull
  public final TextView tvMyTicketsMobile;

  @NonNull
  public final TextView tvMyTicketsTips;

  @NonNull
  public final TextView tvMyTicketsUsername;

  @NonNull
  public final TextView tvMyTicketsWish;

  private ActivityMyTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull ImageView ivMyTickets,
      @NonNull TextView tvMyTicketsCode, @NonNull TextView tvMyTicketsMobile,
      @NonNull TextView tvMyTicketsTips, @NonNull TextView tvMyTicketsUsername,
      @NonNull TextView tvMyTicketsWish) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivMyTickets = ivMyTickets;
    this.tvMyTicketsCode = tvMyTicketsCode;
    this.tvMyTicketsMobile = tvMyTicketsMobile;
    this.tvMyTicketsTips = tvMyTicketsTips;
    this.tvMyTicketsUsername = tvMyTicketsUsername;
    this.tvMyTicketsWish = tvMyTicketsWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and is not attached; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is attached is decided by
    // attachToParent and done with addView just after.
    View root = inflater.inflate(R.layout.activity_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketsBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight to the throw, and id keeps the last id
    // assigned, which is the missing one. For example, if the toolbar, image, code and mobile
    // views are present but tips is not, the message names tv_my_tickets_tips.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View first so its own id can be reported if it is absent;
      // only then is it wrapped in its own binding.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_my_tickets;
      ImageView ivMyTickets = (ImageView) rootView.findViewById(id);
      if (ivMyTickets == null) {
        break missingId;
      }

      id = R.id.tv_my_tickets_code;
      TextView tvMyTicketsCode = (TextView) rootView.findViewById(id);
      if (tvMyTicketsCode == null) {
        break missingId;
      }

      id = R.id.tv_my_tickets_mobile;
      TextView tvMyTicketsMobile = (TextView) rootView.findViewById(id);
      if (tvMyTicketsMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_tickets_tips;
      TextView tvMyTicketsTips = (TextView) rootView.findViewById(id);
      if (tvMyTicketsTips == null) {
        break missingId;
      }

      id = R.id.tv_my_tickets_username;
      TextView tvMyTicketsUsername = (TextView) rootView.findViewById(id);
      if (tvMyTicketsUsername == null) {
        break missingId;
      }

      id = R.id.tv_my_tickets_wish;
      TextView tvMyTicketsWish = (TextView) rootView.findViewById(id);
      if (tvMyTicketsWish == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two TextViews would still compile but
      // would bind the wrong views to the fields.
      return new ActivityMyTicketsBinding((LinearLayout) rootView, binding_includeToolbar,
          ivMyTickets, tvMyTicketsCode, tvMyTicketsMobile, tvMyTicketsTips, tvMyTicketsUsername,
          tvMyTicketsWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
