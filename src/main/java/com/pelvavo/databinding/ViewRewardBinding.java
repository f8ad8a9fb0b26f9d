/*
 * Binds R.layout.view_reward, a ConstraintLayout root with nine required children: four text
 * views, two RecyclerViews, a SwitchCompat, a header text view and a plain View. The inflate
 * overloads produce the tree and hand its root to bind. bind searches for each child by id in a
 * fixed order, stopping at the first one that is absent. Only when all nine are found does it call
 * the private constructor, so every public field is non-null. A missing id raises a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails at construction
 * with ClassCastException.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailedRank;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView participants;

  @NonNull
  public final TextView rewardTitle;

  /**
   * The field name is spelled as in its id, rv_partcipants; renaming the id in the layout changes
   * both.
   */
  @NonNull
  public final RecyclerView rvPartcipants;

  @NonNull
  public final RecyclerView rvPartcipantsNotElig;

  /**
   * Only the switch reference is held; its checked state and listeners are left to callers.
   */
  @NonNull
  public final SwitchCompat simpleSwitch;

  @NonNull
  public final TextView tvHeaderRankingNotElig;

  /**
   * Typed as View, so any view class placed under view_space satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private; the only caller is bind, which passes nine views that have each been null-checked.
   */
  private ViewRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailedRank,
      @NonNull TextView lastUpdate, @NonNull TextView participants, @NonNull TextView rewardTitle,
      @NonNull RecyclerView rvPartcipants, @NonNull RecyclerView rvPartcipantsNotElig,
      @NonNull SwitchCompat simpleSwitch, @NonNull TextView tvHeaderRankingNotElig,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.detailedRank = detailedRank;
    this.lastUpdate = lastUpdate;
    this.participants = participants;
    this.rewardTitle = rewardTitle;
    this.rvPartcipants = rvPartcipants;
    this.rvPartcipantsNotElig = rvPartcipantsNotElig;
    this.simpleSwitch = simpleSwitch;
    this.tvHeaderRankingNotElig = tvHeaderRankingNotElig;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView branch below is the sole attachment
    // step, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order from detailed_rank to view_space. If several ids are
      // absent, the earliest in this sequence is the one reported.
      id = R.id.detailed_rank;
      TextView detailedRank = ViewBindings.findChildViewById(rootView, id);
      if (detailedRank == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.participants;
      TextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.rv_partcipants;
      RecyclerView rvPartcipants = ViewBindings.findChildViewById(rootView, id);
      if (rvPartcipants == null) {
        break missingId;
      }

      id = R.id.rv_partcipants_not_elig;
      RecyclerView rvPartcipantsNotElig = ViewBindings.findChildViewById(rootView, id);
      if (rvPartcipantsNotElig == null) {
        break missingId;
      }

      // A view under simpleSwitch that is not a SwitchCompat makes this assignment throw
      // ClassCastException rather than take the null branch.
      id = R.id.simpleSwitch;
      SwitchCompat simpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_header_ranking_not_elig;
      TextView tvHeaderRankingNotElig = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRankingNotElig == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds, so a root of another
      // type is detected last.
      return new ViewRewardBinding((ConstraintLayout) rootView, detailedRank, lastUpdate,
          participants, rewardTitle, rvPartcipants, rvPartcipantsNotElig, simpleSwitch,
          tvHeaderRankingNotElig, viewSpace);
    }
    // For example, if only rv_partcipants_not_elig is absent, the first five lookups pass and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
