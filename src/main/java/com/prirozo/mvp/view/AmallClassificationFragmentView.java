/*
 * Extends BaseView with three success callbacks that each receive a RapidSelectionBean (brands,
 * types and the system list), plus requestFailes for the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

public interface AmallClassificationFragmentView extends BaseView {
    void querySystemBrandSuccess(RapidSelectionBean bean);

    void querySystemTypeSuccess(RapidSelectionBean bean);

    void getSystemListSuccess(RapidSelectionBean beanList);

    void requestFailes(Throwable throwable);
}
