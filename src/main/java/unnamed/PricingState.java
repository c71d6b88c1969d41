package unnamed;

/** The paywall's choices: whether the cancel card shows, and the chosen plan (its pack card's selector). */
public final class PricingState {
    public boolean showCancelSelect;
    public int selectedPack = 3;
}
