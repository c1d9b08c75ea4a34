/*
 * Binds MyHelp entries to circular member avatars in a RecyclerView. Checked entries get a larger
 * 55dp image with 4px padding, and an orange circle background when they have a head URL.
 * Unchecked entries are 40dp with no padding or background. Only unchecked entries with a
 * non-empty username are clickable, and the click callback registered through
 * setOnItemClickListener receives the holder's position.
 */
package com.brametec.woniuge.ui.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brametec.woniuge.R
import com.brametec.woniuge.app.App
import com.brametec.woniuge.databinding.ItemHelpMemberBinding
import com.brametec.woniuge.manager.GlideManager
import com.brametec.woniuge.ui.homepage.bean.MyHelp
import com.brametec.woniuge.utils.CommonUtil
import com.brametec.woniuge.utils.DensityUtil

class HelpMemberAdapter(val list: List<MyHelp>) :
    RecyclerView.Adapter<HelpMemberAdapter.MyViewHolder>() {

    /**
     * Avatar side in pixels for checked items; imgSize below is used for unchecked ones.
     */
    private val imgSize0 = DensityUtil.dip2px(55f)
    private val imgSize = DensityUtil.dip2px(40f)

    private var onItemClickListener: ((position: Int) -> Unit)? = null
    fun setOnItemClickListener(onItemClickListener: ((position: Int) -> Unit)) {
        this.onItemClickListener = onItemClickListener
    }

    class MyViewHolder(itemView: ItemHelpMemberBinding) : RecyclerView.ViewHolder(itemView.root){
        var clRootView:LinearLayout = itemView.clRootView
        var ivMember:ImageView = itemView.ivMember
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): MyViewHolder {
        val inflate = ItemHelpMemberBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches set background, padding and layout params, so a recycled holder never
        // keeps the size or ring from its previous item.
        if (list[position].checked) {
            if (list[position].head.isNotEmpty()) {
                holder.clRootView.background = CommonUtil.getDrawable(R.drawable.circle_orange_bg)
            } else {
                holder.clRootView.background = null
            }
            // Padding is given in raw pixels, unlike the dp-converted sizes, so the ring width
            // varies with screen density.
            val layoutParams = LinearLayout.LayoutParams(imgSize0, imgSize0)
            holder.ivMember.setPadding(4,4,4,4)
            holder.ivMember.layoutParams = layoutParams
        } else {
            holder.clRootView.background = null
            val layoutParams = LinearLayout.LayoutParams(imgSize, imgSize)
            holder.ivMember.setPadding(0,0,0,0)
            holder.ivMember.layoutParams = layoutParams
        }
        GlideManager.loadCircleImage(
            App.getContext(),
            list[position].head,
            holder.ivMember,
            R.drawable.icon_spell_member_default
        )

        if (!list[position].checked && list[position].username.isNotEmpty()) {
            holder.itemView.setOnClickListener{
                // layoutPosition is read at click time, so the callback gets the item's current
                // position even if it moved after binding.
                onItemClickListener?.invoke(holder.layoutPosition)
            }
        } else {
            // 复用的holder不保留之前的点击事件
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
