/*
 * Extends BaseView: getDegingerSuccess receives a DesingerBean, and requestFaileds receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.DesingerBean;

public interface InteriorDesignerView extends BaseView {
    void getDegingerSuccess(DesingerBean bean);
    void requestFaileds(Throwable throwable);

}
