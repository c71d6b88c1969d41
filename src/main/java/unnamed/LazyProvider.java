package unnamed;

import androidx.navigation.NavOptions;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import kotlin.jvm.functions.Function0;

/** Values made on first use: 5 = the tabs' navigation options (one home below the tab, no copies). */
public final class LazyProvider implements Function0<Object> {
    public LazyProvider(int variant, Object owner) {
    }

    @Override
    public Object invoke() {
        return new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.homeFragment, false).build();
    }
}
