package unnamed;

/** An effect in a list: its name and its picture. */
public class Effect {
    public final Enum<?> type;
    public final String name;
    public final int thumb;

    public Effect(Enum<?> type, String name, int thumb) {
        this.type = type;
        this.name = name;
        this.thumb = thumb;
    }
}
