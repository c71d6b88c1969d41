package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** What premium gives, as the paywall lists it (string resources). */
public final class Benefits {
    public static final List<Integer> items = CollectionsKt.listOf(R.string.benefit_effects, R.string.benefit_no_ads,
            R.string.benefit_unlimited, R.string.benefit_hd);

    private Benefits() {
    }
}
