// Stand-in for Weavey AndroidDialog's DialogInterface: the item listener of NormalSelectionDialog.
package com.wevey.selector.dialog;

import android.view.View;

public interface DialogInterface {
    interface OnItemClickListener<T> {
        void onItemClick(T dialog, View button, int position);
    }
}
