package unnamed;

/** The warp effects. */
public enum WarpEffectType { BALLON, VORTEX, CRYSTAL, GUM, WORM, HEATWAVE, TWIN, LAKE, JELLY, BOBBLE, ALIEN, ZOOM, PULSE, SQUISH, FREEFALL }
