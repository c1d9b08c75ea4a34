/*
 * Binds client entries to list rows that show a phone number, a date, an intention status and a
 * memo. Tapping the number dials it. Tapping the status opens a popup menu of intentions and
 * reports the chosen title as SELECT_STATUS. The memo area switches between a write panel and a
 * display panel, and a changed memo is reported as UPDATE. The adapter never changes the list
 * itself: the caller updates the data and rebinds. The status and write callbacks are attached
 * during binding only when a listener is already set, so setOnItemClickListener must be called
 * before rows are bound.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ItemMyClientBinding;
import com.brametec.woniuge.ui.mine.bean.ClientBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyTextUtils;
import com.brametec.woniuge.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class MyClientAdapter extends RecyclerView.Adapter<MyClientAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; getItemCount treats a null list as empty.
     */
    private List<ClientBean.ClientListBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    // 意向
    private List<String> intentionsList;
    /**
     * Grey arrow shown while the status menu is closed; select is the orange arrow shown while it
     * is open.
     */
    private Drawable normal;
    private Drawable select;

    /**
     * Tells the listener which control in a row fired; this adapter sends SELECT_STATUS and
     * UPDATE.
     */
    public enum ViewName {
        ITEM,
        SELECT_STATUS,
        UPDATE
    }

    public MyClientAdapter(Context mContext, List<ClientBean.ClientListBean> list) {
        this.mContext = mContext;
        this.list = list;
        initRes();
    }

    private void initRes() {
        // Array order matters: a stored intention n is shown as entry n-1.
        intentionsList = Arrays.asList(CommonUtil.getStringArray(R.array.intentions));

        normal = CommonUtil.getDrawable(R.drawable.icon_arrow_down_grey);
        // setCompoundDrawables uses the drawable's own bounds, so they are set once here; a
        // drawable with empty bounds would not be drawn.
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        select = CommonUtil.getDrawable(R.drawable.icon_arrow_down_orange);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets its layout params.
        ItemMyClientBinding itemView = ItemMyClientBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        ClientBean.ClientListBean bean = list.get(position);
        viewHolder.tvMobile.setText(bean.getMobile());
        viewHolder.tvDate.setText(bean.getDate());

        // 意向编号从 1 开始
        if (MyTextUtils.isNotEmpty(bean.getIntention())) {
            // The intention must be integer text from 1 to the array size; for example "2" selects
            // index 1, the second entry.
            int intention = Integer.parseInt(bean.getIntention());
            viewHolder.tvSelectStatus.setText(intentionsList.get(intention - 1));
        } else {
            // A placeholder prompt when no intention is stored.
            viewHolder.tvSelectStatus.setText("请选择");
        }

        // 添加备注
        String notes = bean.getMemo();
        // Both branches set both panels because a recycled holder may still show the previous
        // row's state.
        if (!TextUtils.isEmpty(notes)) {
            viewHolder.tvNotes.setText(notes);
            viewHolder.clWhiteNotes.setVisibility(View.GONE);
            viewHolder.clNotesModify.setVisibility(View.VISIBLE);
        } else {
            viewHolder.clWhiteNotes.setVisibility(View.VISIBLE);
            viewHolder.clNotesModify.setVisibility(View.GONE);
        }

        // 拨号
        viewHolder.tvMobile.setOnClickListener(v -> MobileUtil.diallPhone(mContext, bean.getMobile()));

        if (mOnItemClickListener != null) {
            // Highlights the status text with the orange arrow while the menu is open.
            viewHolder.tvSelectStatus.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(mContext, viewHolder.tvSelectStatus);
                popupMenu.getMenuInflater().inflate(R.menu.client_intention, popupMenu.getMenu());
                popupMenu.show();
                viewHolder.tvSelectStatus.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                viewHolder.tvSelectStatus.setCompoundDrawables(null, null, select, null);
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Position is read at click time, not taken from bind time, so it reflects any
                    // moves since binding.
                    int mPosition = viewHolder.getLayoutPosition();
                    // The menu item title is sent, not its index, so the caller must map the text
                    // back to an intention.
                    String title = item.getTitle().toString();

                    mOnItemClickListener.onItemClick(ViewName.SELECT_STATUS, mPosition, title);

                    return true;
                });
                // Runs after a selection and after an outside dismiss, restoring the grey style in
                // both cases.
                popupMenu.setOnDismissListener(menu -> {
                    viewHolder.tvSelectStatus.setTextColor(CommonUtil.getColor(R.color.textColor_33));
                    viewHolder.tvSelectStatus.setCompoundDrawables(null, null, normal, null);
                });
            });
            viewHolder.tvWriteNotes.setOnClickListener(v -> {
                int mPosition = viewHolder.getLayoutPosition();
                String newNotes = viewHolder.etWriteNotes.getText().toString();
                // An empty memo is rejected with a toast and the field is left as typed.
                if (TextUtils.isEmpty(newNotes)) {
                    ToastUtil.showToast("请添加备注");
                    return;
                }
                // Compares against the memo captured at bind time. An unchanged memo only switches
                // back to the display panel. A changed memo goes to the listener, and the panels
                // stay as they are until the row is rebound.
                if (!newNotes.equals(notes)) {
                    mOnItemClickListener.onItemClick(ViewName.UPDATE, mPosition, newNotes);
                } else {
                    viewHolder.clWhiteNotes.setVisibility(View.GONE);
                    viewHolder.clNotesModify.setVisibility(View.VISIBLE);
                }
                viewHolder.etWriteNotes.setText("");
            });
        }

        // Wired whether or not a listener is set; it reopens the write panel filled with the memo
        // from bind time.
        viewHolder.tvModifyNotes.setOnClickListener(v -> {
            viewHolder.clWhiteNotes.setVisibility(View.VISIBLE);
            viewHolder.clNotesModify.setVisibility(View.GONE);
            viewHolder.etWriteNotes.setText(notes);
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvMobile;
        TextView tvDate;
        TextView tvSelectStatus;
        ConstraintLayout clWhiteNotes;
        EditText etWriteNotes;
        TextView tvWriteNotes;
        ConstraintLayout clNotesModify;
        TextView tvNotes;
        TextView tvModifyNotes;

        public MyViewHolder(@NonNull ItemMyClientBinding itemView) {
            super(itemView.getRoot());
            tvType = itemView.tvItemMyClientType;
            tvMobile = itemView.tvItemMyClientMobile;
            tvDate = itemView.tvItemMyClientDate;
            tvSelectStatus = itemView.tvItemMyClientSelectStatus;
            clWhiteNotes = itemView.clItemMyClientWhiteNotes;
            etWriteNotes = itemView.etItemMyClientNotes;
            tvWriteNotes = itemView.tvItemMyClientWriteNotes;
            clNotesModify = itemView.clItemMyClientNotesModify;
            tvNotes = itemView.tvItemMyClientNotes;
            tvModifyNotes = itemView.tvItemMyClientNotesModify;
        }
    }

    public void setOnItemClickListener(OnItemClickListener prOnItemClickListener) {
        this.mOnItemClickListener = prOnItemClickListener;
    }

    /**
     * position is the layout position; msg is the menu title for SELECT_STATUS or the new memo
     * text for UPDATE.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewName type, int position, String msg);

    }
}
