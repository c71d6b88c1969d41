package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** View-model creation extras. */
public abstract class ExtrasBundle extends CreationExtras {
}
