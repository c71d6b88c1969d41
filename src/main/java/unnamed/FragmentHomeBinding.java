/*
 * Holds the home screen's views in one holder whose fields are all final. The constructor receives
 * every view and stores each in the field of the same name, so the holder is complete once built
 * and is never changed afterwards. The views fall into groups by type: eight tabs as TextViews,
 * eight title bars as FlexboxLayouts, eight RecyclerView lists, eight text buttons, and a few
 * single containers.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/** The home screen's views. */
public final class FragmentHomeBinding {
    /**
     * These views have the same types as the frame and card that the effects screen passes to
     * nativeAdLoader.loadNativeAd together with its shimmer binding. Here, shimmerNativeAd
     * completes that set.
     */
    public final MaterialCardView adCard;
    public final FrameLayout adFrame;
    public final AppBarLayout appBarLayout;
    /**
     * Two buttons are named btnAll and six are named btnViewAll. All eight are TextViews, while
     * btnQuestion and btnVip are ImageViews.
     */
    public final TextView btnAllHalloween;
    public final TextView btnAllValentine;
    public final ImageView btnQuestion;
    public final TextView btnViewAllAnimal;
    public final TextView btnViewAllFunny;
    public final TextView btnViewAllGallery;
    public final TextView btnViewAllLight;
    public final TextView btnViewAllMiraclebody;
    public final TextView btnViewAllTrending;
    public final ImageView btnVip;
    public final FlexboxLayout layoutHeader;
    /**
     * A HorizontalScrollView scrolls its single child sideways. The vertical scrolling of the
     * screen belongs to nestedScrollView below.
     */
    public final HorizontalScrollView menuScrollView;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rcvAnimal;
    public final RecyclerView rcvFunny;
    public final RecyclerView rcvGallery;
    public final RecyclerView rcvHalloween;
    public final RecyclerView rcvLight;
    public final RecyclerView rcvMiraclebody;
    public final RecyclerView rcvTrendingVideos;
    public final RecyclerView rcvValentine;
    public final ShimmerNativeAdBinding shimmerNativeAd;
    /**
     * A SwipeRefreshLayout reports a pull-down to its refresh listener and shows its spinner until
     * it is told to stop.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tabAnimal;
    public final TextView tabCouple;
    public final TextView tabFunny;
    public final TextView tabGallery;
    public final TextView tabLight;
    public final TextView tabMagic;
    public final TextView tabScary;
    public final TextView tabTrending;
    public final FlexboxLayout titleAnimal;
    public final FlexboxLayout titleCouple;
    public final FlexboxLayout titleFunny;
    public final FlexboxLayout titleGallery;
    public final FlexboxLayout titleLight;
    public final FlexboxLayout titleMagic;
    public final FlexboxLayout titleScary;
    public final FlexboxLayout titleTrending;

    /**
     * Parameters follow the alphabetical order of the field names. Many share a type, so two
     * TextView or RecyclerView arguments swapped at a call site still compile and put the wrong
     * view into a field. Keep every call in step with this order.
     */
    public FragmentHomeBinding(MaterialCardView adCard, FrameLayout adFrame, AppBarLayout appBarLayout, TextView
            btnAllHalloween, TextView btnAllValentine, ImageView btnQuestion, TextView btnViewAllAnimal,
            TextView btnViewAllFunny, TextView btnViewAllGallery, TextView btnViewAllLight, TextView
            btnViewAllMiraclebody, TextView btnViewAllTrending, ImageView btnVip, FlexboxLayout layoutHeader,
            HorizontalScrollView menuScrollView, NestedScrollView nestedScrollView, RecyclerView rcvAnimal,
            RecyclerView rcvFunny, RecyclerView rcvGallery, RecyclerView rcvHalloween, RecyclerView rcvLight,
            RecyclerView rcvMiraclebody, RecyclerView rcvTrendingVideos, RecyclerView rcvValentine,
            ShimmerNativeAdBinding shimmerNativeAd, SwipeRefreshLayout swipeRefreshLayout, TextView tabAnimal,
            TextView tabCouple, TextView tabFunny, TextView tabGallery, TextView tabLight, TextView tabMagic,
            TextView tabScary, TextView tabTrending, FlexboxLayout titleAnimal, FlexboxLayout titleCouple,
            FlexboxLayout titleFunny, FlexboxLayout titleGallery, FlexboxLayout titleLight, FlexboxLayout
            titleMagic, FlexboxLayout titleScary, FlexboxLayout titleTrending) {
        this.adCard = adCard;
        this.adFrame = adFrame;
        this.appBarLayout = appBarLayout;
        this.btnAllHalloween = btnAllHalloween;
        this.btnAllValentine = btnAllValentine;
        this.btnQuestion = btnQuestion;
        this.btnViewAllAnimal = btnViewAllAnimal;
        this.btnViewAllFunny = btnViewAllFunny;
        this.btnViewAllGallery = btnViewAllGallery;
        this.btnViewAllLight = btnViewAllLight;
        this.btnViewAllMiraclebody = btnViewAllMiraclebody;
        this.btnViewAllTrending = btnViewAllTrending;
        this.btnVip = btnVip;
        this.layoutHeader = layoutHeader;
        this.menuScrollView = menuScrollView;
        this.nestedScrollView = nestedScrollView;
        this.rcvAnimal = rcvAnimal;
        this.rcvFunny = rcvFunny;
        this.rcvGallery = rcvGallery;
        this.rcvHalloween = rcvHalloween;
        this.rcvLight = rcvLight;
        this.rcvMiraclebody = rcvMiraclebody;
        this.rcvTrendingVideos = rcvTrendingVideos;
        this.rcvValentine = rcvValentine;
        this.shimmerNativeAd = shimmerNativeAd;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabAnimal = tabAnimal;
        this.tabCouple = tabCouple;
        this.tabFunny = tabFunny;
        this.tabGallery = tabGallery;
        this.tabLight = tabLight;
        this.tabMagic = tabMagic;
        this.tabScary = tabScary;
        this.tabTrending = tabTrending;
        this.titleAnimal = titleAnimal;
        this.titleCouple = titleCouple;
        this.titleFunny = titleFunny;
        this.titleGallery = titleGallery;
        this.titleLight = titleLight;
        this.titleMagic = titleMagic;
        this.titleScary = titleScary;
        this.titleTrending = titleTrending;
    }
}
