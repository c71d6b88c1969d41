/*
 * Adds nothing to ViewModelFactory: every create call still goes to the delegate passed in here.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A ViewModelProvider.Factory (see ViewModelFactory). */
public class ViewModelProviderFactory extends ViewModelFactory {
    public ViewModelProviderFactory(ViewModelProvider.Factory delegate) {
        super(delegate);
    }
}
