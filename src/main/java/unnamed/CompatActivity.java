/*
 * AppCompatActivity, with its view-model factory wrapped and a result registration that takes the
 * app's contract and callback types.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity, with the factory and result launcher under the names the app uses. */
public class CompatActivity extends AppCompatActivity {
    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // The AppCompat default factory is kept inside the wrapper, so lookups still reach it.
        return new ViewModelFactory(super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts bridge the app's types to AndroidX's. AndroidX throws IllegalStateException if
     * this runs once the activity has reached STARTED.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract) contract, (ActivityResultCallback) callback));
    }
}
