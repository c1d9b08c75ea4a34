// Stand-in for the SuspensionIndexBar library (com.mcxtzhang.indexlib), which no registry serves.
// Pinyin of Chinese characters comes from pinyin4j (com.belerweb:pinyin4j).
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    /**
     * City names whose first character is read differently in a place name than on its own.
     */
    private static final String[][] CITY_READINGS = {
            {"重庆", "CHONGQING"}, {"厦门", "XIAMEN"}, {"蚌埠", "BENGBU"}, {"六安", "LUAN"}};

    /**
     * Upper-case pinyin of the text without tones, e.g. "北京" gives "BEIJING". Characters that
     * have no pinyin are kept as they are.
     */
    static String toPinyin(String text) {
        for (String[] reading : CITY_READINGS) {
            if (text.startsWith(reading[0])) {
                return reading[1] + toPinyin(text.substring(reading[0].length()));
            }
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0) {
                builder.append(pinyins[0].replaceAll("[^a-zA-Z]", ""));
            } else {
                builder.append(c);
            }
        }
        return builder.toString().toUpperCase(Locale.US);
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        List<BaseIndexPinyinBean> toSort = new ArrayList<>();
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            BaseIndexPinyinBean bean = datas.get(i);
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String pinyin = toPinyin(bean.getTarget() == null ? "" : bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            toSort.add(bean);
            slots.add(i);
        }
        Collections.sort(toSort, (a, b) -> {
            boolean aOther = "#".equals(a.getBaseIndexTag());
            boolean bOther = "#".equals(b.getBaseIndexTag());
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        // Items that keep their own tag (headers) stay where they are; the others are sorted
        // among the remaining places.
        @SuppressWarnings("unchecked")
        List<BaseIndexPinyinBean> list = (List<BaseIndexPinyinBean>) datas;
        for (int i = 0; i < slots.size(); i++) {
            list.set(slots.get(i), toSort.get(i));
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> indexDatas) {
        if (sourceDatas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !indexDatas.contains(tag)) {
                indexDatas.add(tag);
            }
        }
        return this;
    }
}
