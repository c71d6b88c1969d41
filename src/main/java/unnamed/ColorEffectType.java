package unnamed;

/** The colour filters. */
public enum ColorEffectType { MONO, RETRO, INVERT, BIT, POSTER, BURN, SKETCH, COMIC, FRAME }
