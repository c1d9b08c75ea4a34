/*
 * Binds the user's comments on housing projects to rows. Each row shows the project title, an
 * "area-business" line, a star count with a text label, the comment content and its date. Tapping
 * the row starts HouseDetailActivity through the supplied context, passing the project's id as
 * "house_id" when one is present.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.databinding.ItemMyCommentBinding;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.mine.bean.MyCommentBean;

import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter<MyCommentAdapter.MyViewHolder> {

    /**
     * Held by reference; a null list gives an empty adapter.
     */
    private List<MyCommentBean.CommentListBean> list;
    private Context context;

    public MyCommentAdapter(Context context, List<MyCommentBean.CommentListBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemMyCommentBinding itemView = ItemMyCommentBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {

        MyCommentBean.CommentListBean bean = list.get(position);
        // houses_info is read without a null check, so every comment must carry it.
        MyCommentBean.CommentListBean.HousesInfoBean hBean = bean.getHouses_info();
        if (!TextUtils.isEmpty(hBean.getTitle())) {
            viewHolder.tvHouse.setText(hBean.getTitle());
        } else {
            // Fallback label when the project has no title.
            viewHolder.tvHouse.setText("未知楼盘");
        }

        String area = hBean.getArea();
        String business = hBean.getBusiness();

        // When both parts are empty, one placeholder is shown. When only one is empty, that part
        // alone is replaced by a placeholder followed by a space. For example, area "A" with no
        // business gives "A-" followed by the placeholder and its trailing space.
        if (TextUtils.isEmpty(area) && TextUtils.isEmpty(business)) {
            viewHolder.tvArea.setText("未知");
        } else {
            if (TextUtils.isEmpty(area)) {
                area = "未知 ";
            }
            if (TextUtils.isEmpty(business)) {
                business = "未知 ";
            }

            viewHolder.tvArea.setText(area + "-" + business);
        }

        // The raw star text is shown as is and is also parsed to pick a label, so it must be
        // integer text.
        if (bean.getStar() != null) {
            viewHolder.tvStart.setText(bean.getStar());
            String evaluate;
            // Values 1 to 4 map to their own labels. 5 and any other number, including 0 or 6,
            // fall through to the top label.
            switch (Integer.parseInt(bean.getStar())) {
                case 1:
                    evaluate = "很不满意";
                    break;
                case 2:
                    evaluate = "不满意";
                    break;
                case 3:
                    evaluate = "一般";
                    break;
                case 4:
                    evaluate = "满意";
                    break;
                case 5:
                default:
                    evaluate = "非常满意";
                    break;
            }
            viewHolder.tvStartDesc.setText(evaluate);
        } else {
            // Both star fields are cleared so a recycled row does not keep the previous rating.
            viewHolder.tvStart.setText("");
            viewHolder.tvStartDesc.setText("");
        }
        viewHolder.tvContent.setText(bean.getContent());
        viewHolder.tvDate.setText(bean.getDate());

        // The whole row is the tap target; hBean is captured at bind time, and an empty id makes
        // the tap do nothing.
        viewHolder.virtualItem.setOnClickListener(view -> {
            String houseId = hBean.getHouses_id();
            if (!TextUtils.isEmpty(houseId)) {
                Intent intent = new Intent(context, HouseDetailActivity.class);
                intent.putExtra("house_id", hBean.getHouses_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout virtualItem;
        TextView tvHouse;
        TextView tvArea;
        TextView tvStart;
        TextView tvStartDesc;
        TextView tvContent;
        TextView tvDate;

        public MyViewHolder(@NonNull ItemMyCommentBinding itemView) {
            super(itemView.getRoot());
            virtualItem = itemView.clMyCommentVirtualItem;
            tvHouse = itemView.tvMyCommentHouse;
            tvArea = itemView.tvMyCommentArea;
            tvStart = itemView.tvMyCommentStar;
            tvStartDesc = itemView.tvMyCommentStarDesc;
            tvContent = itemView.tvMyCommentContent;
            tvDate = itemView.tvMyCommentDate;
        }
    }
}
