/*
 * Wraps AndroidX's RequestPermission contract behind an untyped input. Each method turns the input
 * into a permission-name string with toString and passes it to the delegate, which builds the
 * request intent and parses the answer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The player's permission request (variant 0: one permission, answered granted or not). */
public final class PickContract extends ActivityResultContract<Object, Boolean> {
    private final ActivityResultContracts.RequestPermission delegate = new ActivityResultContracts.RequestPermission();

    public PickContract(int variant) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input.toString());
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Object input) {
        // The delegate gives a non-null result when the permission is already granted, so no
        // dialog is launched; otherwise it gives null.
        return delegate.getSynchronousResult(context, input.toString());
    }
}
