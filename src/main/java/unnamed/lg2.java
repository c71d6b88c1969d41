package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * A Fragment (see BaseFragment) under the short names: E = initView, H = registerForActivityResult,
 * J = requireContext, l = isAdded, d = getActivity, I = requireActivity, i = getViewLifecycleOwner,
 * f = getContext, O = startActivity.
 */
public class lg2 extends BaseFragment {
    public lg2(int layoutId) {
        super(layoutId);
    }

    @Override
    public void initView(View view) {
        E(view);
    }

    public void E(View view) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final fg2 H(ActivityResultContract contract, ActivityResultCallback callback) {
        return new fg2(registerForActivityResult(contract, callback));
    }

    public final Context J() {
        return requireContext();
    }

    public final boolean l() {
        return isAdded();
    }

    public final FragmentActivity d() {
        return getActivity();
    }

    public final q8 I() {
        return new q8(requireActivity());
    }

    public final LifecycleOwner i() {
        return getViewLifecycleOwner();
    }

    public final Context f() {
        return getContext();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }
}
