/*
 * Shows a fixed row of member slots whose length depends on the rated count rather than on the
 * list size. The first rated slots are visible and filled with an avatar and username from the
 * member list, and the remaining slots are made invisible placeholders.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean;

import java.util.List;

public class HouseSpellMemberAdapter extends RecyclerView.Adapter<HouseSpellMemberAdapter.MyViewHolder> {

    private List<SpellDetailBean.MemberBean> list;
    private int rated;

    public HouseSpellMemberAdapter(List<SpellDetailBean.MemberBean> list, int rated) {
        this.list = list;
        this.rated = rated;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spell_member, viewGroup, false);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // When rated exceeds the list size, the slot is made visible without new avatar or name
        // data.
        if (i < rated) { //已经拼中的才显示
            if (i < list.size()) {
                SpellDetailBean.MemberBean member = list.get(i);
                GlideManager.loadCircleImage(App.getContext(), member.getHead(), myViewHolder.ivPortrait);
                myViewHolder.tvUsername.setText(member.getUsername());
            }
            myViewHolder.itemView.setVisibility(View.VISIBLE);
        } else { //占位
            // INVISIBLE rather than GONE keeps the slot's space, so the row width stays the same
            // whatever the count.
            myViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // For example, rated 3 gives five slots with three shown, rated 5 gives six slots with
        // five shown, and rated 8 gives six slots, all shown.
        return rated >= 5 ? 6 : 5;
    }

    //ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername;

        MyViewHolder(View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_item_spell_member_portrait);
            tvUsername = itemView.findViewById(R.id.tv_item_spell_member_username);
        }
    }

}
