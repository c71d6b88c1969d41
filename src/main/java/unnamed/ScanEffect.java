package unnamed;

/** A scan effect, with its vertical (thumb) and horizontal pictures. */
public final class ScanEffect extends Effect {
    public final int horizontalThumb;

    public ScanEffect(ScanEffectType type, String name, int verticalThumb, int horizontalThumb) {
        super(type, name, verticalThumb);
        this.horizontalThumb = horizontalThumb;
    }
}
