/*
 * Shows the saved gallery as a grid with a selection mode for sharing and deleting. The mode lives
 * in GallerySelectionViewModel.selectionMode, and updateSelectionUi turns it into UI: the select
 * button's text, the options bar's visibility and MainActivity's camera button. onViewCreated
 * binds the views, registers back handling and click listeners, installs the adapter and starts
 * three collecting coroutines. onResume launches a background task on the selection view model's
 * scope and refreshes the UI, and resetSelection clears the mode and the selected items.
 * updateSelectionUi reads the binding, so onViewCreated must have run first.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import unnamed.BackPressCallback;
import unnamed.BaseFragment;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.GalleryActionClickListener;
import unnamed.GalleryAdapter;
import unnamed.GalleryBinding;
import unnamed.GalleryCollectTask;
import unnamed.GalleryItemClickCallback;
import unnamed.GalleryLazyInitializer;
import unnamed.GallerySelectionViewModel;
import unnamed.InsetsCallback;
import unnamed.MutableStateValue;
import unnamed.NavigationViewModel;
import unnamed.SelectionClickListener;
import unnamed.SyncHandle;
import unnamed.ViewBindingUtils;

public final class GalleryFragment extends BaseFragment {
    /**
     * Assigned only in onViewCreated once all views are found. Each use checks it and throws
     * through throwUninitializedPropertyAccessException if it is still null.
     */
    public GalleryBinding binding;

    public final Lazy viewModel = LazyKt.lazy(new GalleryLazyInitializer(this, 0));
    /**
     * Created fresh in each onViewCreated with a click callback bound to this fragment, then set
     * on the grid.
     */
    public GalleryAdapter adapter;

    public final Lazy mainActivity = LazyKt.lazy(new GalleryLazyInitializer(this, 2));

    {
        // This lazy value is created but never kept
        LazyKt.lazy(new GalleryLazyInitializer(this, 3));
    }

    /**
     * Read through getSelectionViewModel, which casts the lazy value. It holds selectionMode and
     * selectedItems, the states that drive the whole selection UI.
     */
    public final Lazy selectionViewModel = LazyKt.lazy(new GalleryLazyInitializer(this, 4));

    public final SyncHandle syncHandle = SyncHandle.create();

    public GalleryFragment() {
        super(R.layout.fragment_gallery);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final GallerySelectionViewModel selectionViewModel = this.getSelectionViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectionViewModel), Dispatchers.getIO(), new CoroutineTask(selectionViewModel, null, 13), 2);
        this.updateSelectionUi();
    }

    @Override
    public final void onViewCreated(View view) {
        // missingId always holds the ID being looked up. When a lookup fails, the nested ifs fall
        // through to the failure at the end naming that view; for example, R.id.cancelSelect if
        // only that view is absent.
        int missingId = R.id.btnDelete;
        final ImageView imageView = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.btnDelete);
        if (imageView != null) {
            missingId = R.id.btnSelect;
            final MaterialButton materialButton = (MaterialButton)ViewBindingUtils.findChildViewById(view, R.id.btnSelect);
            if (materialButton != null) {
                missingId = R.id.btnShare;
                final ImageView imageView2 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.btnShare);
                if (imageView2 != null) {
                    missingId = R.id.cancelSelect;
                    final ImageView imageView3 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.cancelSelect);
                    if (imageView3 != null) {
                        missingId = R.id.emptyFile;
                        final TextView textView = (TextView)ViewBindingUtils.findChildViewById(view, R.id.emptyFile);
                        if (textView != null) {
                            missingId = R.id.header;
                            final FrameLayout frameLayout = (FrameLayout)ViewBindingUtils.findChildViewById(view, R.id.header);
                            if (frameLayout != null) {
                                missingId = R.id.options;
                                final FlexboxLayout flexboxLayout = (FlexboxLayout)ViewBindingUtils.findChildViewById(view, R.id.options);
                                if (flexboxLayout != null) {
                                    missingId = R.id.rcvGallery;
                                    final RecyclerView recyclerView = (RecyclerView)ViewBindingUtils.findChildViewById(view, R.id.rcvGallery);
                                    if (recyclerView != null) {
                                        this.binding = new GalleryBinding(imageView, materialButton, imageView2, imageView3, textView, frameLayout, flexboxLayout, recyclerView);
                                        // The header gets an insets listener. Calling
                                        // updateSelectionUi right after binding makes the buttons
                                        // and the camera button match the current mode, which can
                                        // already be on when the view is rebuilt because the mode
                                        // lives in the view model.
                                        final InsetsCallback insetsCallback = new InsetsCallback(22, frameLayout);
                                        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, insetsCallback);
                                        this.updateSelectionUi();
                                        final MutableStateValue selectionMode = this.getSelectionViewModel().selectionMode;
                                        // Registered with the view's lifecycle owner, so the
                                        // callback is removed when the view is destroyed and a
                                        // rebuilt view does not stack duplicates.
                                        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressCallback(selectionMode, 1, this));
                                        final GalleryBinding binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView)binding.cancelSelect).setOnClickListener(new SelectionClickListener(selectionMode, this, 0));
                                        final GalleryBinding binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((MaterialButton)binding2.btnSelect).setOnClickListener(new SelectionClickListener(selectionMode, this, 1));
                                        final GalleryBinding binding3 = this.binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        final RecyclerView galleryList = (RecyclerView)binding3.rcvGallery;
                                        this.requireContext();
                                        galleryList.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
                                        // Item taps in the grid go through a callback bound to
                                        // this fragment. The adapter is kept in the field as well
                                        // as set on the RecyclerView.
                                        final GalleryAdapter adapter = new GalleryAdapter(new GalleryItemClickCallback(2, this));
                                        this.adapter = adapter;
                                        final GalleryBinding binding4 = this.binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView)binding4.rcvGallery).setAdapter(adapter);
                                        final GalleryBinding binding5 = this.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView)binding5.btnDelete).setOnClickListener(new GalleryActionClickListener(this, 0));
                                        final GalleryBinding binding6 = this.binding;
                                        if (binding6 != null) {
                                            ((ImageView)binding6.btnShare).setOnClickListener(new GalleryActionClickListener(this, 1));
                                            // Three collecting tasks run in the fragment's
                                            // lifecycle scope, told apart only by the index passed
                                            // to GalleryCollectTask.
                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new GalleryCollectTask(this, null, 1), 3);
                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new GalleryCollectTask(this, null, 2), 3);
                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new GalleryCollectTask(this, null, 3), 3);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new IllegalStateException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Leaves selection mode and empties the selection with emptyList(). It then calls
     * updateSelectionUi so the button text, options bar and camera button show normal mode at
     * once.
     */
    public final void resetSelection() {
        final MutableStateValue selectionMode = this.getSelectionViewModel().selectionMode;
        final Boolean value = Boolean.FALSE;
        selectionMode.updateState(null, value);
        final MutableStateValue selectedItems = this.getSelectionViewModel().selectedItems;
        selectedItems.updateState(null, CollectionsKt.emptyList());
        this.updateSelectionUi();
    }

    public final GallerySelectionViewModel getSelectionViewModel() {
        return (GallerySelectionViewModel)this.selectionViewModel.getValue();
    }

    public final MainActivity getMainActivity() {
        return (MainActivity)this.mainActivity.getValue();
    }

    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel)this.viewModel.getValue();
    }

    /**
     * When the mode is true, this hides the main activity's camera button, labels the button
     * "Unselect" and shows the options bar (VISIBLE). When it is false, it shows the camera
     * button, labels the button "Select" and hides the bar (GONE). Either branch returns after
     * its last view update, so the uninitialized-binding throw at the end is reached only when the
     * binding is null.
     */
    public final void updateSelectionUi() {
        if (((Boolean)this.getSelectionViewModel().selectionMode.getValue())) {
            this.getMainActivity().hideCameraButton();
            final GalleryBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton)binding.btnSelect).setText("Unselect");
            final GalleryBinding binding2 = this.binding;
            if (binding2 != null) {
                ((FlexboxLayout)binding2.options).setVisibility(View.VISIBLE);
                return;
            }
        }
        else {
            this.getMainActivity().showCameraButton();
            final GalleryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton)binding3.btnSelect).setText("Select");
            final GalleryBinding binding4 = this.binding;
            if (binding4 != null) {
                ((FlexboxLayout)binding4.options).setVisibility(View.GONE);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
