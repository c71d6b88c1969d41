package unnamed;

/** mutableStateOf for a screen's flag (see StateHolder). */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder create(Object initial) {
        StateHolder holder = new StateHolder(0, null);
        holder.update(null, initial);
        return holder;
    }
}
