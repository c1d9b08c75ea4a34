package com.brametec.woniuge.callback;

import com.kingja.loadsir.callback.Callback;
import com.brametec.woniuge.R;

/**
 * LoadSir callback whose state view is inflated from layout_loading.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
