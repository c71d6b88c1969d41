package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

/** The bottom bar's tabs: 0 = effects, 1 = home; a tab already shown is left as it is. */
public final class TabClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final LazyValue options;
    private final int tab;

    public TabClickListener(MainActivity activity, LazyValue options, int tab) {
        this.activity = activity;
        this.options = options;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        int target = tab == 0 ? R.id.effectsFragment : R.id.homeFragment;
        NavController navController = activity.navController;
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != target) {
            navController.navigate(target, null, (NavOptions) options.getValue());
        }
    }
}
