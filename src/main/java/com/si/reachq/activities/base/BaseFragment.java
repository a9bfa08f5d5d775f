/*
 * Fragment base forwarding error messages to its host activity's dialogs.
 */
package com.si.reachq.activities.base;

import android.app.Fragment;

public class BaseFragment extends Fragment {

    public void showErrors(String[] errors) {
        ((BaseActivity) getActivity()).showErrors(errors);
    }

}
