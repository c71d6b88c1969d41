package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (Kotlin's () -> Unit). */
public interface Action extends Function0<Object> {
}
