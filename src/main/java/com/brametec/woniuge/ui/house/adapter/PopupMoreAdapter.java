/*
 * Backs one multi-select filter list of sale status, type, area or feature options. The
 * constructor takes all four lists, and initData builds state only for the non-null ones, with row
 * 0 preselected as the unlimited option. tag then picks the list and flag array that every later
 * call uses. Checking a row rewrites its flags through configChecked and redraws the list, and the
 * getters turn the flags into chosen beans. cancelChecked and reset undo one choice or return to
 * the unlimited state.
 */
package com.brametec.woniuge.ui.house.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.house.bean.AcreageBean;
import com.brametec.woniuge.ui.house.bean.FeatureBean;
import com.brametec.woniuge.ui.house.bean.SaleStatusAllBean;
import com.brametec.woniuge.ui.house.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class PopupMoreAdapter extends RecyclerView.Adapter<PopupMoreAdapter.MyViewHolder> {

    private final int MAX = 3;

    /**
     * Selection flags per list, keyed by adapter position; row 0 means no restriction, and absent
     * keys read as false.
     */
    private SparseBooleanArray sbaSaleStatus;
    private SparseBooleanArray sbaType;
    private SparseBooleanArray sbaArea;
    private SparseBooleanArray sbaFeature;

    /**
     * Source lists; a null list gets no flag array or result list in initData.
     */
    private List<SaleStatusAllBean.SaleStatusListBean> saleStatusList;
    private List<SaleStatusAllBean.SaleStatusListBean> selectSaleStatusList;
    private List<TypeBean.TypeListBean> typeList;
    private List<TypeBean.TypeListBean> selectTypeList;
    private List<AcreageBean.AcreagesBean> areaList;
    private List<AcreageBean.AcreagesBean> selectAreaList;
    private List<FeatureBean.FeatureListBean> featureList;
    private List<FeatureBean.FeatureListBean> selectFeatureList;

    /**
     * Set by initData to the last non-null list in constructor order; if all four are null it
     * stays 0 and getItemCount returns 0.
     */
    private int tag; // tag=1,saleStatu ; tag=2,type; tag=3,area; tag=4,feature;

    private int selectCount = 0;
    /**
     * True while onBindViewHolder runs, since setChecked there can fire the listener left on a
     * recycled holder and notifyDataSetChanged must not run during that layout pass.
     */
    private Boolean onBinding = false;

    public PopupMoreAdapter(List<SaleStatusAllBean.SaleStatusListBean> saleStatusList,
                            List<TypeBean.TypeListBean> typeList,
                            List<AcreageBean.AcreagesBean> areaList,
                            List<FeatureBean.FeatureListBean> featureList) {

        this.typeList = typeList;
        this.featureList = featureList;
        this.areaList = areaList;
        this.saleStatusList =saleStatusList;
        initData();
    }

    /**
     * Checks sale status, type, area and feature in that order, so with type and area lists both
     * given tag ends at 3 and rows come from the area list.
     */
    public void initData(){
        if(saleStatusList !=null){
            tag=1;
            sbaSaleStatus =new SparseBooleanArray();
            sbaSaleStatus.put(0,true);
            selectSaleStatusList =new ArrayList<>();
        }
        if(typeList !=null){
            tag=2;
            sbaType = new SparseBooleanArray();
            sbaType.put(0,true);
            selectTypeList = new ArrayList<>();
        }
        if(areaList!=null){
            tag=3;
            sbaArea = new SparseBooleanArray();
            sbaArea.put(0,true);
            selectAreaList = new ArrayList<>();
        }
        if(featureList!=null){
            tag=4;
            sbaFeature = new SparseBooleanArray();
            sbaFeature.put(0,true);
            selectFeatureList = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_pop, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        switch (tag) {
            case 1:
                count = saleStatusList.size();
                break;
            case 2:
                count = typeList.size();
                break;
            case 3:
                count = areaList.size();
                break;
            case 4:
                count = featureList.size();
                break;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        onBinding = true;
        String text = "";
        switch (tag) {
            case 1:
                text = saleStatusList.get(position).getTitle();
                // setChecked runs before the new listener is attached below, so any callback it
                // triggers goes to the previous bind's listener, with onBinding holding back the
                // redraw.
                viewHolder.item.setChecked(sbaSaleStatus.get(position));
                break;
            case 2:
                text = typeList.get(position).getTitle();
                viewHolder.item.setChecked(sbaType.get(position));
                break;
            case 3:
                text = areaList.get(position).getTitle();
                viewHolder.item.setChecked(sbaArea.get(position));
                break;
            case 4:
                text = featureList.get(position).getTitle();
                viewHolder.item.setChecked(sbaFeature.get(position));
                break;
        }
        viewHolder.item.setText(text);

        viewHolder.item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, so a recycled holder updates the row
                // it now shows rather than the one it was first bound to.
                final int mPosition = viewHolder.getLayoutPosition();
                switch (tag) {
                    case 1:
                        configChecked(mPosition, isChecked, sbaSaleStatus);
                        break;
                    case 2:
                        configChecked(mPosition, isChecked, sbaType);
                        break;
                    case 3:
                        configChecked(mPosition, isChecked, sbaArea);
                        break;
                    case 4:
                        configChecked(mPosition, isChecked, sbaFeature);
                        break;
                }
                // Redrawing after a user change lets every row show flags that configChecked
                // cleared on rows the user did not touch.
                if (!onBinding) {
                    notifyDataSetChanged();
                }
            }
        });
        onBinding = false;
    }

    /**
     * Keeps row 0 and the other rows exclusive: checking row 0 clears everything else, checking
     * another row unsets row 0, and unchecking only clears that row. From {0}, checking row 2
     * gives {0: false, 2: true}; checking row 0 next gives {0: true}.
     */
    private void configChecked(int position, Boolean isChecked, SparseBooleanArray sba) {
        if (isChecked) {
            if (position == 0) {
                sba.clear();
                sba.put(0, true);
            } else {
                sba.put(0, false);
                sba.put(position, true);
            }
        } else {
            sba.put(position, false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox item;

        MyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.cb_more_pop_item);
        }
    }

    /**
     * Walks rows from 1, since row 0 is the unlimited option, and collects flagged beans into a
     * list that is cleared and reused on each call. Like the other three getters, it may only be
     * called when its list was given to the constructor, because the flag array and result list
     * exist only then.
     */
    public List<SaleStatusAllBean.SaleStatusListBean> getSaleSelectList(){
        selectSaleStatusList.clear();
        if(sbaSaleStatus.size()>0){
            for (int i=1;i< saleStatusList.size();i++){
                if(sbaSaleStatus.get(i)){
                    selectSaleStatusList.add(saleStatusList.get(i));
                }
            }
        }
        return selectSaleStatusList;
    }
    public List<TypeBean.TypeListBean> getTypeSelectList(){
        selectTypeList.clear();
        if(sbaType.size()>0){
            for (int i=1;i< typeList.size();i++){
                if(sbaType.get(i)){
                    selectTypeList.add(typeList.get(i));
                }
            }
        }
        return selectTypeList;
    }
    public List<AcreageBean.AcreagesBean> getAreaSelectList(){
        selectAreaList.clear();
        if(sbaArea.size()>0){
            for (int i=1;i< areaList.size();i++){
                if(sbaArea.get(i)){
                    selectAreaList.add(areaList.get(i));
                }
            }
        }
        return selectAreaList;
    }
    public List<FeatureBean.FeatureListBean> getFeatureSelectList(){
        selectFeatureList.clear();
        if(sbaFeature.size()>0){
            for (int i=1;i< featureList.size();i++){
                if(sbaFeature.get(i)){
                    selectFeatureList.add(featureList.get(i));
                }
            }
        }
        return selectFeatureList;
    }

    /**
     * The tag parameter shadows the field, so a caller can clear a row in any of the four arrays,
     * not only the displayed one, and a missing array is skipped. Row 0 is not selected again when
     * the last choice is cleared.
     */
    public void cancelChecked(int tag,int position){
        switch (tag) {
            case 1:
                if(sbaSaleStatus!=null){
                    sbaSaleStatus.put(position, false);
                }
                break;
            case 2:
                if(sbaType!=null){
                    sbaType.put(position, false);
                }
                break;
            case 3:
                if(sbaArea!=null){
                    sbaArea.put(position, false);
                }
                break;
            case 4:
                if(sbaFeature!=null){
                    sbaFeature.put(position, false);
                }
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * An array whose row 0 is already true is left as is: configChecked clears the other rows
     * whenever row 0 is checked, and cancelChecked only writes false, so such an array holds no
     * other choice.
     */
    public void reset() {
        //重置后默认为"不限"状态
        if (sbaSaleStatus != null && !sbaSaleStatus.get(0)) {
            sbaSaleStatus.clear();
            sbaSaleStatus.put(0, true);
        }
        if (sbaType != null && !sbaType.get(0)) {
            sbaType.clear();
            sbaType.put(0, true);
        }
        if (sbaArea != null && !sbaArea.get(0)) {
            sbaArea.clear();
            sbaArea.put(0, true);
        }
        if (sbaFeature != null && !sbaFeature.get(0)) {
            sbaFeature.clear();
            sbaFeature.put(0, true);
        }
        notifyDataSetChanged();
    }
}
