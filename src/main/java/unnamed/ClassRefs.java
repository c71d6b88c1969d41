package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class as a Kotlin KClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    @SuppressWarnings("rawtypes")
    public static KClass of(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    @SuppressWarnings("rawtypes")
    public static KClass kotlinClass(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
