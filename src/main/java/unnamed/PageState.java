package unnamed;

/** The onboarding page shown, shared by the page callback and the button. */
public final class PageState {
    public int position;
    public boolean isLastPage;
}
