/*
 * Adapts AndroidX Fragment callbacks into hooks that screens override. onViewCreated(view, state)
 * calls super and then onViewCreated(view), which by default calls initView(view). Each onAttach
 * overload calls super first and then its own hook. getContext goes through getHostContext, so an
 * override of getHostContext changes what every getContext caller gets. The layout inflater and
 * the view-model factory pass through similar hooks, and the factory is wrapped in
 * ViewModelProviderFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Fragment with its layout, under the names the screens use: they take their view in
 * onViewCreated(view) or initView(view), their attach in onAttachContext / onAttachActivity, and
 * may wrap their context in getHostContext.
 */
public class BaseFragment extends Fragment {
    public BaseFragment() {
    }

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, so the framework has finished its own view handling before screen
        // code touches the view.
        onViewCreated(view);
    }

    /**
     * A subclass that overrides this without calling super never reaches initView.
     */
    public void onViewCreated(View view) {
        initView(view);
    }

    public void initView(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hook runs only after super.onAttach, so the fragment is already attached when screen
        // code sees the context.
        onAttachContext(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachActivity(activity);
    }

    public void onAttachContext(Context context) {
    }

    public void onAttachActivity(Activity activity) {
    }

    /**
     * Routing through getHostContext lets a single override change the context for every caller of
     * getContext.
     */
    @Override
    public Context getContext() {
        return getHostContext();
    }

    public Context getHostContext() {
        // This is the Fragment's own context, which is null before attach and after detach.
        return super.getContext();
    }

    public Context requireHostContext() {
        // Unlike getHostContext, this throws IllegalStateException instead of returning null when
        // the fragment is not attached.
        return requireContext();
    }

    public boolean isAttachedToHost() {
        return isAdded();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    /**
     * The raw casts let the app's ResultCallback go where AndroidX expects an
     * ActivityResultCallback. AndroidX requires this call before the fragment is created, that is
     * in initialization, onAttach or onCreate.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final FragmentResultLauncher registerForResult(ActivityResultContract contract, ResultCallback callback) {
        return new FragmentResultLauncher(registerForActivityResult(contract, (ActivityResultCallback) callback));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return onCreateLayoutInflater(savedInstanceState);
    }

    /**
     * By default this returns the Fragment's usual inflater, so a subclass can wrap it.
     */
    public LayoutInflater onCreateLayoutInflater(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /**
     * The AndroidX default factory is kept inside the wrapper, so view models still come from it.
     */
    @Override
    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return new ViewModelProviderFactory(super.getDefaultViewModelProviderFactory());
    }
}
