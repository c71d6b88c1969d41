package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Picks a picture from the device (variant 0: any image). */
public final class PickContract extends ActivityResultContract<Object, Uri> {
    private final ActivityResultContracts.GetContent delegate = new ActivityResultContracts.GetContent();

    public PickContract(int variant) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input == null ? "image/*" : input.toString());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
